/*
 * A Supplier of UiState that adds no members of its own.
 */
package unnamed

interface UiStateProvider : Supplier<UiState>
