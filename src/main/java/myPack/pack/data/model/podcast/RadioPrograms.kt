package myPack.pack.data.model.podcast

/**
 * ラジオ番組情報データモデル
 *
 * @property airtime 放送時間
 * @property desc 番組説明
 * @property group グループ情報（不定型）
 * @property image 番組画像
 * @property node_id ノードID
 * @property podcast_count ポッドキャスト数
 * @property presenters 出演者情報
 * @property producer 制作者
 * @property title 番組タイトル
 * @property url 番組URL
 * @property podcasts ポッドキャストリスト
 */
data class RadioPrograms(
    /**
     * 放送時間
     */
    val airtime: String,

    /**
     * 番組説明
     */
    val desc: String,

    /**
     * グループ情報（不定型）
     */
    val group: Any?,

    /**
     * 番組画像
     */
    val image: Image,

    /**
     * ノードID
     */
    val node_id: String,

    /**
     * ポッドキャスト数
     */
    val podcast_count: String,

    /**
     * 出演者リスト
     */
    val presenters: List<Presenter>,

    /**
     * 制作者
     */
    val producer: String,

    /**
     * 番組タイトル
     */
    val title: String,

    /**
     * 番組URL
     */
    val url: String,

    /**
     * ポッドキャストリスト
     */
    val podcasts: List<Podcast> = emptyList()
) {
    /**
     * Spells out the same output a data class would generate; any new property must be appended
     * here by hand or it will be missing from logs.
     */
    override fun toString(): String = buildString {
        append("RadioPrograms(")
        append("airtime=").append(airtime).append(", ")
        append("desc=").append(desc).append(", ")
        // group is Any?, so this prints its own toString or "null".
        append("group=").append(group).append(", ")
        append("image=").append(image).append(", ")
        append("node_id=").append(node_id).append(", ")
        append("podcast_count=").append(podcast_count).append(", ")
        append("presenters=").append(presenters).append(", ")
        append("producer=").append(producer).append(", ")
        append("title=").append(title).append(", ")
        append("url=").append(url).append(", ")
        // Prints the whole podcast list, which can make the output long for programs with many
        // podcasts.
        append("podcasts=").append(podcasts)
        append(")")
    }
}
