package app.vault

import com.valledex.applock.ui.component.vault.VaultActivity

/**
 * Reloads the vault after another screen changed it (files hidden, restored from the trash); files
 * still selected stay marked.
 */
suspend fun loadVaultAfterUpdate(activity: VaultActivity) = activity.viewModel.updateFilesLockSelected()
