// Part of the stand-in for the platform's backend (see BackendServer): the takeout orders desk: customers' orders, riders and the new-order signal over MQTT.
package backend

class Orders(private val server: BackendServer)
