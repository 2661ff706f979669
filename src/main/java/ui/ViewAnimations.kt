package ui

import android.view.View
import android.view.animation.Animation

/** Receiver form of [awaitAnimationEnd], as the walkthrough's animation steps call it. */
suspend fun View.awaitAnimationEnd(animation: Animation): Unit = awaitAnimationEnd(this, animation)
