/*
 * Singleton that collects order sound requests and passes them to SoundMediaPlayer for sequential
 * playback. Each addSound appends to this list and hands over the whole list with itself as the
 * listener; onComplete then removes one finished entry.
 */
package com.dorvavel.lib_palyer

/**
 * 语音播放控制器
 */
class SoundPoolManager private constructor() : SoundMediaPlayer.onCompleteListener {
    companion object {
        /**
         * SYNCHRONIZED lazy initialization builds the single instance only once, even when first
         * accessed from several threads.
         */
        val instance: SoundPoolManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SoundPoolManager()
        }
    }

    var soundList = mutableListOf<SoundTypeBean>()
    fun addSound(type: Int, orderId: String, count: Int) {
        val bean = SoundTypeBean(type, orderId)
        when (type) {
            1 -> {
                // A count of 0 becomes 1, and a count of 3 appends the same bean three times. A
                // negative count gives an empty range and adds nothing.
                var newOrderCount = if (count == 0) {
                    1
                } else {
                    count
                }
                for (i in 1..newOrderCount) {
                    soundList.add(soundList.size, bean)
                }
            }
            else -> {
                soundList.add(soundList.size, bean)
            }
        }
        SoundMediaPlayer.createPlayer(soundList, this@SoundPoolManager)
    }

    fun clearSound() {
        soundList.clear()
    }

    //mediaPlayer 回调 播放完成之后移除数据
    override fun onComplete(orderId: String) {
        // Removes one entry for the order, so the pending repeats stay in this list
        // until each finishes. The player's copy still plays the rest.
        val soundIterator = soundList.iterator()
        while (soundIterator.hasNext()) {
            val next = soundIterator.next()
            if (next.orderId == orderId) {
                soundIterator.remove()
                break
            }
        }
    }

    data class SoundTypeBean(var type: Int, var orderId: String)
}
