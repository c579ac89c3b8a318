package mz.co.ralnerel.mozambique.network.models.enums

/**
 * Eight constants; Global is declared last and has no special handling here.
 */
enum class MaintenanceTypes {
    Sport,
    VirtualSports,
    Esports,
    Vegas,
    Casino,
    LiveCasino,
    LiveInPlay,
    Global
}
