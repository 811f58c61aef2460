package com.evvovik.app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Grid item content that renders the unsent-count card.
internal class MainScreenStatusCardsGridClosure1x1x6(private val state: DashboardUiState) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyGridItemScope, composer: Composer, changed: Int) {
        sourceInformation(composer, "C199@7663L82:MainScreen.kt#xvtiqx")
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -453764214,
                    changed,
                    -1,
                    "com.evvovik.app.ui.StatusCardsGrid.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:199)"
                )
            }
            UnsentCard(state.unsentCount, state.unsentGreenThreshold, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
