/*
 * Turns a list of image files into one PDF when called over the "images_to_pdf" Flutter method
 * channel. The "createPdf" call passes a list whose first element is a list of image maps (a path,
 * an optional page size and an optional compression quality) and whose second is the output file
 * path. Each image goes on its own page. With a size, the page takes that size and the image is
 * scaled by the larger of the two page-to-image ratios. Without one, the page takes the image's
 * own size. The document opens just before the first image is added, and each later image starts a
 * new page.
 */
package app.imagestopdf

import androidx.annotation.NonNull
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.Registrar
import java.io.FileOutputStream

/**
 * Registration goes through either the engine attach callback or the static registerWith; both
 * bind a handler to the same channel name.
 */
class ImagesToPdfPlugin : FlutterPlugin, MethodCallHandler {
    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, "images_to_pdf")
        channel.setMethodCallHandler(this)
    }

    /**
     * The channel is not kept in a field, so detaching has nothing to release.
     */
    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {}
    companion object {
        @JvmStatic
        fun registerWith(registrar: Registrar) {
            val channel = MethodChannel(registrar.messenger(), "images_to_pdf")
            channel.setMethodCallHandler(ImagesToPdfPlugin())
        }
    }
    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "createPdf") {
            val args = call.arguments as List<*>
            val images = args[0] as List<*>
            val pdfFilePath = args[1] as String

            // Zero-sized initial page with no margins; each image sets its own page size below
            val pdfDocument =  Document(Rectangle(0f, 0f, 0f, 0f), 0f, 0f, 0f, 0f)
            val pdfFileStream = FileOutputStream(pdfFilePath)
            val writer = PdfWriter.getInstance(pdfDocument,pdfFileStream)
            try {
                // The index is only used to pick opening the document for the first image over
                // starting a new page for later ones.
                for ((index,image) in images.withIndex()){
                    val map = image as HashMap<*, *>
                    val filePath = map["path"] as String
                    val pageSize = map["size"] as List<*>?
                    val compressionQuality = map["compressionQuality"] as Double?

                    val png = Image.getInstance(filePath)
                    // Example: a 600 by 800 page and a 1200 by 1000 image give widthRatio 0.5 and
                    // heightRatio 0.8. The larger, 0.8, becomes scalePercent(80), so the image is
                    // 960 by 800 and covers the page in both directions.
                    if(pageSize is List<*>){
                        val pageWidth =(pageSize[0] as Number).toDouble().toFloat()
                        val pageHeight =  (pageSize[1] as Number).toDouble().toFloat()
                        pdfDocument.setPageSize(Rectangle(pageWidth,pageHeight))
                        val widthRatio = pageWidth/png.width
                        val heightRatio = pageHeight/png.height
                        if(heightRatio>widthRatio){
                            png.scalePercent(heightRatio*100)
                        } else {
                            png.scalePercent(widthRatio*100)
                        }
                    }else {
                        // With no size given, the page matches the image's own width and height,
                        // so the image fills it without scaling.
                        pdfDocument.setPageSize(Rectangle(png.width,png.height))
                    }
                    if(compressionQuality!=null){
                        // Quality maps onto levels 0 to 9 inversely: 1.0 gives 0, 0.0 gives 9, and
                        // 0.5 gives 4.5, truncated to 4.
                        png.compressionLevel = ((1-compressionQuality)*9).toInt()
                    }
                    // The page size is set before open() or newPage() because the new page takes
                    // whatever size is current at that moment.
                    if(index==0){
                        pdfDocument.open()
                    }else {
                        pdfDocument.newPage()
                    }
                    pdfDocument.add(png)
                }
                // Closing the document finishes writing the PDF before success is reported.
                pdfDocument.close()
                result.success(true)
                writer.close()
            } catch (e: Exception) {
                // On failure the file stream is closed, and the exception message and stack trace
                // go back as a "Failed" error.
                pdfFileStream.close()
                result.error("Failed", e.message,e.stackTraceToString())
            }
        }  else {
            // Any method name other than "createPdf" is answered as not implemented.
            result.notImplemented()
        }
    }
}
