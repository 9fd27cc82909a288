/*
 * Names which panel is open: the drawer, the player, or neither.
 */
package zalvenia.infrastructure.viewModels

enum class DrawerState {
    DRAWER, PLAYER, NONE
}
