package model

/**
 * One follow-up status a broker can pick for an entrusted house's owner.
 */
data class StatusItem(val id: Int, val text: String, var isSelected: Boolean = false)
