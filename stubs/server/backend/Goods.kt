// Part of the stand-in for the platform's backend (see BackendServer): the goods desk: the store's goods categories, goods with specs and attributes, stock, status and discounts.
package backend

class Goods(private val server: BackendServer)
