// Part of the stand-in for the platform's backend (see BackendServer): the group-buying desk: combos, customers' purchases and verification codes.
package backend

class Group(private val server: BackendServer)
