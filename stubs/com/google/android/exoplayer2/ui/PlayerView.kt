// Stand-in for ExoPlayer 2's PlayerView: a black surface holding the player (nothing is drawn).
package com.google.android.exoplayer2.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var attachedPlayer: Player? = null

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun setPlayer(player: Player?) {
        attachedPlayer = player
    }
}
