// Part of the stand-in for the platform's backend (see BackendServer): the Mine and messages desk: the merchant's account, real-name verification, bank cards, contracts, notices and announcements.
package backend

class Mine(private val server: BackendServer)
