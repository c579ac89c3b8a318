package mz.co.ralnerel.mozambique.network.models.enums

/**
 * Seven constants; name returns each exact spelling, such as NavigateToCat.
 */
enum class SportsBookFun {
    AddScript,
    GoBack,
    NavigateToCat,
    NavigateToEvent,
    ScrollToTop,
    Reload,
    GoHome
}
