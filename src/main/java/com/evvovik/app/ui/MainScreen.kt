package com.evvovik.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.evvovik.app.R

@Composable
fun MainScreen(state: DashboardUiState) {
    StatusCardsGrid(state, Modifier.fillMaxSize())
}

@Composable
fun StatusCardsGrid(state: DashboardUiState, modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            StatusCard(
                stringResource(R.string.card_tracking),
                stringResource(if (state.isTracking) R.string.tracking_on else R.string.tracking_off)
            )
        }
        item {
            val point = state.latestPoint
            StatusCard(
                stringResource(R.string.card_last_point),
                if (point == null) stringResource(R.string.no_data_yet)
                else stringResource(
                    R.string.last_point_value, point.latitude, point.longitude, state.latestPointTime ?: "", point.accuracy
                )
            )
        }
        item {
            UnsentCard(state.unsentCount, state.unsentGreenThreshold)
        }
        item {
            val status = state.deviceStatus
            StatusCard(
                stringResource(R.string.card_battery),
                when {
                    status == null -> stringResource(R.string.no_data_yet)
                    status.isCharging -> stringResource(R.string.battery_charging, status.batteryLevel)
                    else -> stringResource(R.string.battery_value, status.batteryLevel)
                }
            )
        }
        item {
            val signal = state.deviceStatus?.signalStrength ?: -1
            StatusCard(
                stringResource(R.string.card_signal),
                if (signal < 0) stringResource(R.string.signal_unknown) else stringResource(R.string.signal_value, signal)
            )
        }
        item { StatusCard(stringResource(R.string.card_device_id), state.deviceId) }
        item {
            StatusCard(
                stringResource(R.string.card_collection_interval),
                stringResource(R.string.interval_seconds, state.collectionIntervalMs / 1000)
            )
        }
        item {
            StatusCard(
                stringResource(R.string.card_batch_interval),
                stringResource(R.string.interval_seconds, state.batchIntervalMs / 1000)
            )
        }
    }
}

/** Unsent points: green while at or under [unsentGreenThreshold], red above it. */
@Composable
fun UnsentCard(unsentCount: Int, unsentGreenThreshold: Int) {
    val withinThreshold = unsentCount <= unsentGreenThreshold
    val description = stringResource(if (withinThreshold) R.string.unsent_within else R.string.unsent_over)
    StatusCard(
        title = stringResource(R.string.card_unsent),
        value = unsentCount.toString(),
        modifier = Modifier.semantics(mergeDescendants = true) { stateDescription = description },
        colors = CardDefaults.cardColors(
            containerColor = if (withinThreshold) Color(0xFF2E7D32) else Color(0xFFC62828),
            contentColor = Color.White
        )
    )
}

@Composable
fun StatusCard(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors()
) {
    Card(modifier = modifier, colors = colors) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.labelMedium)
            Text(value, style = MaterialTheme.typography.titleMedium)
        }
    }
}
