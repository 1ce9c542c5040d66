/*
 * Plays the new-order sound through a SoundPool that is built on first use. initPlaySound builds
 * the pool, loads the cancel and new-order samples once each, and then calls onLoadComplete
 * directly. The pool also calls onLoadComplete as each load finishes, and every call plays the
 * new-order sample if its id is set. releaseSoundPool stops and frees the pool.
 */
package com.dorvavel.lib_palyer

import android.app.Application
import android.media.AudioAttributes
import android.media.SoundPool

object SoundPoolPlay :
    SoundPool.OnLoadCompleteListener {

    private var applicationContext: Application? = null
    private var soundPool: SoundPool? = null
    private var soundPoolCancelId: Int? = null
    private var soundPoolNewId: Int? = null


    fun init(context: Application) {
        applicationContext = context
    }

    fun initPlaySound(list: List<Int>) {
        playerWait()
    }


    private fun createSoundPool() {
        if (soundPool == null) {
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            soundPool = SoundPool.Builder()
                .setMaxStreams(16)
                .setAudioAttributes(audioAttributes)
                .build()

        }
        // The listener is registered on every call, including when the pool already exists.
        soundPool?.setOnLoadCompleteListener(this);
    }

    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        if (soundPool != null) {
            soundPlay(soundPool)
        }
    }

    private fun soundPlay(soundPool: SoundPool) {
        soundPoolNewId?.let {
            // Plays at full volume on both channels with priority 1, loop 0 (play once) and normal
            // rate. The returned stream id is ignored.
            soundPool.play(it, 1f, 1f, 1, 0, 1f)
        }
    }


    private fun playerWait() {
        createSoundPool()
        // The null checks load each sample only once, and the ids stay set afterwards.
        if (soundPoolCancelId == null) {
            soundPoolCancelId = soundPool?.load(applicationContext, R.raw.cancel, 1)
        }
        if (soundPoolNewId == null) {
            soundPoolNewId = soundPool?.load(applicationContext, R.raw.neworder, 1)
        }
        // Called with sampleId 0 and status 0; soundPlay ignores both values, so this call simply
        // plays the new-order id.
        onLoadComplete(soundPool, 0, 0)

    }


    /**
     * Pauses active streams, unloads both samples, releases the pool and sets the field to null,
     * so the next createSoundPool call builds a new pool.
     */
    private fun releaseSoundPool() {
        if (soundPool != null) {
            soundPool?.autoPause()
            soundPoolNewId?.let { soundPool?.unload(it) }
            soundPoolCancelId?.let { soundPool?.unload(it) }
            soundPool?.release()
            soundPool = null
        }
    }

}
