/*
 * Serializable holder for a reader's content and layout. It keeps a title, author, summary, page
 * size, column and line counts, a list of ItemInfo chapters and an AdsenseExtraInfo parent. It is
 * mostly getters and setters, and a few helpers derive values from the chapter list. Java
 * serialization of an instance fails if a non-null chapter item or parent is not itself
 * serializable.
 */
package unnamed

import java.io.Serializable
import java.util.HashSet

class ReaderState : Serializable {
    /**
     * Public field for Java callers; isDefaultMode checks it against 1, which is also its starting
     * value.
     */
    @JvmField
    var mode = 1
    private var title: String? = null
    private var author: String? = null
    private var summary: String? = null
    private var pageWidth = 0
    private var pageHeight = 0
    private var columnCount = 0
    private var lineCount = 0
    private var index = 0
    private var chapters: List<ItemInfo>? = null
    private var parent: AdsenseExtraInfo? = null
    private var flags = 0

    fun getParent():AdsenseExtraInfo?{
        return parent
    }

    fun getChapters():List<ItemInfo>?{
        return chapters
    }

    fun getTitle():  String? {
        return title
    }

    fun getLineCount():Int {
        return lineCount
    }

    fun getAuthor():String?{
        return author
    }

    fun getSummary():String?{
        return summary
    }

    /**
     * Returns 0 when chapters is null, otherwise the first item's clickPosition.
     */
    fun getFirstChapterCount(): Int {
        var clickPosition = 0
        if (chapters != null) {
            if (chapters!!.get(0) != null) {
                clickPosition = chapters!!.get(0).clickPosition
            }
        }
        return clickPosition
    }

    fun getColumnCount():Int{
        return columnCount
    }

    fun getPageWidth():Int{
        return pageWidth
    }

    fun getPageHeight():Int{
        return pageHeight;
    }

    fun getFlags():Int{
        return flags
    }

    /**
     * Needs chapters to be set, because the !! throws on null; callers can check hasNoChapters
     * first. Null items and null imageUrl values are skipped, and the set drops duplicates. The
     * urls a, null and a give {a}.
     */
    fun collectChapterNames(): HashSet<String> {
        val chapterNameSet: HashSet<String> = HashSet<String>()
        for (info in chapters!!) {
            if (info == null) {
                continue
            }
            chapterNameSet.add(info.imageUrl ?: continue)
        }
        return chapterNameSet
    }

    /**
     * True both when no list was set and when the list is empty.
     */
    fun hasNoChapters(): Boolean {
        return chapters == null || chapters!!.isEmpty()
    }

    fun isDefaultMode(): Boolean {
        return mode == 1
    }

    fun setParent(parent: AdsenseExtraInfo?) {
        this.parent = parent
    }

    fun setChapters(chapters: List<ItemInfo>?){
        this.chapters = chapters
    }

    fun setTitle(title: String?){
        this.title = title
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
    }

    fun setAuthor(author: String?) {
        this.author = author
    }

    fun setSummary(summary: String?) {
        this.summary = summary
    }

    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }

    fun setPageWidth(pageWidth: Int) {
        this.pageWidth = pageWidth
    }

    fun setPageHeight(pageHeight: Int) {
        this.pageHeight = pageHeight
    }

    fun setFlags(flags: Int) {
        this.flags = flags
    }
}
