package app.stock.inventory.events

// The inventory screen's analytics events
object InventoryEvents {
    /**
     * This is passed to track(), which writes it to the log as is.
     */
    const val SCREEN_VIEWED = "inventory_screen_viewed"
}
