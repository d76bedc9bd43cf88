/*
 * Pulls the encoded audio samples out of each input video and appends them, in list order, to one
 * output file. mergeVideos prepares the file and a buffered stream, then calls writeAudioTrack for
 * each path. writeAudioTrack asks findAudioTrack for the first audio track and copies its samples.
 * Only raw sample bytes are written, with no container around them, and an input without audio
 * adds nothing.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * 音频合并工具类
 * 用于合并多个视频的音轨
 */
class AudioMerger {

    companion object {
        /**
         * 合并视频的音轨
         *
         * @param videoPath 待合并的视频路径列表
         * @param resultPath 合并后的音频输出路径
         * @param append 是否追加到已有文件
         * @return 是否合并成功
         */
        @JvmStatic
        fun mergeVideos(
            videoPath: List<String>,
            resultPath: String?,
            append: Boolean
        ): Boolean {
            val f = File(resultPath)
            // When not appending, an existing file is removed so the output holds only this
            // merge's samples; with append, new samples go after the old bytes.
            if (!append && f.exists()) {
                f.delete()
            }
            if (!f.parentFile.exists()) {
                f.parentFile.mkdirs()
            }

            var bos: BufferedOutputStream? = null
            var isSuccess = false

            try {
                val out = FileOutputStream(resultPath, append)
                bos = BufferedOutputStream(out, 100 * 2048)
                for (materialPath in videoPath) {
                    writeAudioTrack(materialPath, bos)
                }
                // Reached only if every path was processed without an exception escaping
                // writeAudioTrack. IOExceptions are swallowed there, so a failed read still counts
                // as success.
                isSuccess = true
            } catch (e: FileNotFoundException) {
                isSuccess = false
                e.printStackTrace()
            } catch (e: Exception) {
                isSuccess = false
                e.printStackTrace()
            } finally {
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return isSuccess
        }

        /**
         * 写入单个视频的音轨到输出流
         */
        @JvmStatic
        fun writeAudioTrack(sourceVideoPath: String?, outputStream: BufferedOutputStream) {
            try {
                val mediaExtractor = MediaExtractor()
                // A null path throws NullPointerException here, which is not an IOException, so it
                // reaches mergeVideos and makes the merge result false.
                mediaExtractor.setDataSource(sourceVideoPath!!)
                val audioTrackIndex = findAudioTrack(mediaExtractor)
                if (audioTrackIndex < 0) {
                    return
                }
                mediaExtractor.selectTrack(audioTrackIndex)
                val desMediaFormat = mediaExtractor.getTrackFormat(audioTrackIndex)
                val maxBufferSize = 100 * 2048
                val videoTrackDuration = desMediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000
                val dstBuffer = ByteBuffer.allocate(maxBufferSize)
                // Each pass copies one sample: readSampleData returns its size, the bytes are
                // copied into a fresh array of that size and written, and advance moves on until
                // no data is left.
                while (true) {
                    val readSize = mediaExtractor.readSampleData(dstBuffer, 0)
                    if (readSize <= 0) {
                        break
                    }
                    val bufferCopy = ByteArray(readSize)
                    dstBuffer.get(bufferCopy, 0, bufferCopy.size)
                    outputStream.write(bufferCopy)
                    mediaExtractor.advance()
                }
                mediaExtractor.release()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * 查找音轨索引
         */
        fun findAudioTrack(extractor: MediaExtractor): Int {
            val numTracks = extractor.trackCount
            for (i in 0 until numTracks) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime!!.startsWith("audio")) {
                    return i
                }
            }
            // -1 means no track's MIME type starts with "audio"; writeAudioTrack then returns
            // without writing anything.
            return -1
        }
    }
}
