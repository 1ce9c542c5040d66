/*
 * Queues order sounds and plays them one at a time through four MediaPlayer instances, one per
 * sound type. createPlayer replaces the internal queue with a copy of the caller's list, creates
 * any missing player from a raw resource using the Application stored by init, and starts the head
 * entry. Each completion callback reports the entry's orderId to the registered listener, drops
 * the head of the queue and plays the next entry, so the queue drains through chained callbacks.
 * init must run before createPlayer, because the players are built from the stored context.
 */
package com.dorvavel.lib_palyer

import android.app.Application
import android.media.MediaPlayer

object SoundMediaPlayer {
    private var mediaPlayer: MediaPlayer? = null
    private var cancelPlayer: MediaPlayer? = null
    private var riderPlayer: MediaPlayer? = null
    private var userPlayer: MediaPlayer? = null
    private var applicationContext: Application? = null
    /**
     * Player-owned copy of the queue; the completion handlers treat index 0 as the entry that has
     * just finished.
     */
    var soundList = mutableListOf<SoundPoolManager.SoundTypeBean>()
    /**
     * Only one listener is held, and each createPlayer call overwrites it.
     */
    private var listeners: onCompleteListener? = null

    fun init(context: Application) {
        applicationContext = context
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer;
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer;
    }

    fun getCancelPlayer(): MediaPlayer? {
        return cancelPlayer;
    }

    fun setCancelPlayer(cancelPlayer: MediaPlayer?) {
        this.cancelPlayer = cancelPlayer;
    }

    fun getRiderPlayer(): MediaPlayer? {
        return riderPlayer;
    }

    fun setRiderPlayer(riderPlayer: MediaPlayer?) {
        this.riderPlayer = riderPlayer;
    }

    fun getUserPlayer(): MediaPlayer? {
        return userPlayer;
    }

    fun setUserPlayer(userPlayer: MediaPlayer?) {
        this.userPlayer = userPlayer;
    }

    /**
     * Runs on every enqueue and replaces the queue rather than appending to it, so the caller's
     * list must hold every pending entry. Players are created only when null and are reused
     * afterwards.
     */
    fun createPlayer(type: MutableList<SoundPoolManager.SoundTypeBean>, listener: onCompleteListener) {
        listeners = listener
        soundList.clear()
        soundList.addAll(type)
        if (cancelPlayer == null) {
            cancelPlayer = MediaPlayer.create(applicationContext, R.raw.cancel)
        }
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(applicationContext, R.raw.neworder);
        }
        if (riderPlayer == null) {
            riderPlayer = MediaPlayer.create(applicationContext, R.raw.rider_cancel);
        }
        if (userPlayer == null) {
            userPlayer = MediaPlayer.create(applicationContext, R.raw.user_cancel);
        }
        // With an empty list the players are still created, but nothing starts.
        if (soundList.isNotEmpty())
            play(soundList[0])
    }

    interface onCompleteListener {
        fun onComplete(orderId: String)
    }

    private fun play(soundBean: SoundPoolManager.SoundTypeBean) {
        // All four players must already exist here. If any of them is sounding, the request is
        // dropped, and the running completion chain plays the next entry from the replaced queue
        // instead.
        if (getMediaPlayer()!!.isPlaying) {
            return;
        }
        if (getCancelPlayer()!!.isPlaying) {
            return;
        }

        if (getRiderPlayer()!!.isPlaying) {
            return;
        }
        if (getUserPlayer()!!.isPlaying) {
            return;
        }

        // 类型：1 新订单, 2 取消订单, 3 骑士取消, 4 用户取消
        when (soundBean.type) {
            // A type outside 1 to 4 matches no branch, so nothing starts and no completion
            // callback fires for that entry.
            1 -> {
                mediaPlayer?.start();
                // The listener is set again on every play so the lambda captures the current bean.
                // It notifies first, then pops index 0, then recurses; for example, a queue of [A,
                // A, B] becomes [A, B] after the first A finishes, and A plays again.
                mediaPlayer?.setOnCompletionListener {
                    listeners?.onComplete(soundBean.orderId)
                    soundList.removeAt(0)
                    if (soundList.isNotEmpty()) {
                        play(soundList[0])
                    }
                }

            }
            2 -> {
                cancelPlayer?.start();
                cancelPlayer?.setOnCompletionListener {
                    listeners?.onComplete(soundBean.orderId)
                    soundList.removeAt(0)
                    if (soundList.isNotEmpty()) {
                        play(soundList[0])
                    }
                }
            }
            3 -> {
                riderPlayer?.start();
                riderPlayer?.setOnCompletionListener {
                    listeners?.onComplete(soundBean.orderId)
                    soundList.removeAt(0)
                    if (soundList.isNotEmpty()) {
                        play(soundList[0])
                    }
                }
            }
            4 -> {
                userPlayer?.start();
                userPlayer?.setOnCompletionListener {
                    listeners?.onComplete(soundBean.orderId)
                    soundList.removeAt(0)
                    if (soundList.isNotEmpty()) {
                        play(soundList[0])
                    }
                }
            }
        }
    }
}
