package app.files.lock

import android.media.MediaScannerConnection
import com.valledex.applock.data.model.FileItem
import java.io.File

suspend fun FilesViewModel.lockAppInFiles(){

    for (item in selections){

        val lockPath = File(item.urlOld).parent
        val charset = ('A'..'Z') + ('0'..'9')
        val random16Chars = (1..16).map { charset.random() }.joinToString("")

        // Hidden file with a random name and the lock suffix, in the same folder
        val lockFile = File(lockPath,"."+random16Chars+"!amk")

        // renameTo returns false on failure; the item is then skipped, keeps its selection and is
        // not stored.
        val success = File(item.urlOld).renameTo(lockFile)
        if (success){
            item.urlNew = lockFile.absolutePath
            item.isSelect = false
            repository.fileStore.b.insertFileItem(item)
            // Both paths are scanned so the media index drops the old entry and picks up the
            // renamed file.
            MediaScannerConnection.scanFile(context, arrayOf(item.urlOld, item.urlNew), null, null)
        }

    }

    // Set once after the loop, even if every rename failed; posted, as the job runs on IO.
    _emptyFlag.postValue(true)
}
