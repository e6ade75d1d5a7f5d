/*
 * Builds a Graph API POST request that uploads a local image to the me/staging_resources edge,
 * attaching it under the "file" key in a way chosen by the Uri scheme. File Uris are opened
 * read-only as a ParcelFileDescriptor, content Uris are passed through to be read by the request,
 * and any other scheme throws.
 */
package app.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException as FacebookSdkException
import com.facebook.HttpMethod
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.internal.e0
import java.io.File
import java.io.FileNotFoundException

@Throws(FileNotFoundException::class)
fun createStagingRequest(
    token: AccessToken?,
    imageUri: Uri,
    callback: e0?
): GraphRequest {
    val imagePath = imageUri.path
    return when {
        "file".equals(imageUri.scheme, ignoreCase = true) && imagePath != null -> {
            val file = File(imagePath)
            // Opening a missing file throws FileNotFoundException, which is why the function
            // declares it.
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            GraphRequest(
                token,
                "me/staging_resources",
                Bundle(1).apply {
                    putParcelable("file", GraphRequest.ParcelableResourceWithMimeType(pfd))
                },
                HttpMethod.POST,
                callback
            )
        }
        "content".equals(imageUri.scheme, ignoreCase = true) -> {
            GraphRequest(
                token,
                "me/staging_resources",
                Bundle(1).apply {
                    putParcelable("file", GraphRequest.ParcelableResourceWithMimeType(imageUri))
                },
                HttpMethod.POST,
                callback
            )
        }
        else -> throw FacebookSdkException("The image Uri must be either a file:// or content:// Uri")
    }
}
