package mz.co.ralnerel.mozambique.network.models.enums

/**
 * Six constants; reordering them shifts ordinals wherever those values are stored.
 */
enum class NavigationAction {
    Launch,
    LaunchGame,
    NavigateTo,
    NavigateToCategory,
    NavigateToEvent,
    NavigateNewTab
}
