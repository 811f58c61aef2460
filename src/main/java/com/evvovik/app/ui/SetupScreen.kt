package com.evvovik.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvovik.app.R

@Composable
fun SetupScreen(viewModel: SetupViewModel, onSaved: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        Text(stringResource(R.string.setup_title), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = viewModel.serverUrl,
            onValueChange = { viewModel.serverUrl = it },
            label = { Text(stringResource(R.string.setup_server_url)) },
            isError = viewModel.showError,
            supportingText = if (viewModel.showError) {
                { Text(stringResource(R.string.setup_invalid_url)) }
            } else null,
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = { if (viewModel.save()) onSaved() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.setup_save))
        }
    }
}
