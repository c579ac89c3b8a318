package mz.co.ralnerel.mozambique.network.models.enums

/**
 * Two constants, Category and Event; the trailing comma after Event is legal.
 */
enum class PushNotificationType {
    Category,
    Event,
}
