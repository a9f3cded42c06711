/*
 * Keeps one of three states and shows it only through visibility and scale, with no animation or
 * touch handling here. Each transition sets the state first and then tells the listener, if one is
 * set. Minimising halves the size around the bottom-right corner.
 */
package com.evdenor.myplaybook.draggablePanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The video panel: maximised it fills its parent, minimised it shrinks to a corner, closed it is
 * hidden. Its listener hears each change.
 */
class DraggableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private enum class State { MAXIMIZED, MINIMIZED, CLOSED }

    /**
     * Starts maximized, so isMaximized is true before any call.
     */
    private var state = State.MAXIMIZED
    private var listener: DraggableListener? = null

    fun setDraggableListener(listener: DraggableListener) {
        this.listener = listener
    }

    fun isMaximized(): Boolean = state == State.MAXIMIZED

    fun isClosed(): Boolean = state == State.CLOSED

    fun maximize() {
        state = State.MAXIMIZED
        visibility = View.VISIBLE
        // Resets the half scale that minimize leaves behind, including after a close, which does
        // not touch scale.
        scaleX = 1f
        scaleY = 1f
        listener?.onMaximized()
    }

    fun minimize() {
        state = State.MINIMIZED
        visibility = View.VISIBLE
        // A pivot at the bottom-right keeps that corner in place while scaling. Before layout,
        // width and height are 0, which puts the pivot at the top-left.
        pivotX = width.toFloat()
        pivotY = height.toFloat()
        scaleX = 0.5f
        scaleY = 0.5f
        listener?.onMinimized()
    }

    fun closeToRight() {
        state = State.CLOSED
        // GONE also gives up the panel's layout space. isClosed does not record which side it
        // closed to.
        visibility = View.GONE
        listener?.onClosedToRight()
    }

    fun closeToLeft() {
        state = State.CLOSED
        visibility = View.GONE
        listener?.onClosedToLeft()
    }
}
