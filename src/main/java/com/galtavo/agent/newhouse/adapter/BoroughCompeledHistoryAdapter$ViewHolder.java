package com.galtavo.agent.newhouse.adapter;

/**
 * Has no fields or methods; its binding class takes it only as a target.
 */
class BoroughCompeledHistoryAdapter$ViewHolder {
}
