package com.evdenor.myplaybook.draggablePanel

/**
 * Told when a DraggableView is maximised, minimised or closed to a side.
 */
interface DraggableListener {
    fun onMaximized()
    fun onMinimized()
    fun onClosedToLeft()
    fun onClosedToRight()
}
