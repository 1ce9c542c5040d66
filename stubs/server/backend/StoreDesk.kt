// Part of the stand-in for the platform's backend (see BackendServer): the store desk: opening the store, order-taking, delivery, signboard, preview and printers.
package backend

class StoreDesk(private val server: BackendServer)
