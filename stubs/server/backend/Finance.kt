// Part of the stand-in for the platform's backend (see BackendServer): the finance desk: bills, income, balance flow, withdrawals, summed from the store's orders.
package backend

class Finance(private val server: BackendServer)
