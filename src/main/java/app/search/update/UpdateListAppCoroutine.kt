package app.search.update

class UpdateListAppCoroutine(private val viewModel: SearchViewModel) {

    // Reloads every app as a fresh copy, then reapplies the current search query
    suspend fun update() {
        val newList = viewModel.repository.getAllApps()
        // Copies are stored, so edits to allApps items do not touch the repository's objects.
        viewModel.allApps.clear()
        newList.forEach { viewModel.allApps.add(it.copy()) }
        viewModel.appList.postValue(viewModel.allApps)
        viewModel.filterApps(viewModel.query)
    }
}
