/*
 * Lists four identity-authentication states carried by the view model's status LiveData.
 */
package com.galtavo.agent.auth;

public enum IdentityAuthStatus {

    AUTH_FAIL,

    NOT_SUBMIT,

    AUTH_ING,

    AUTH_PASS
}
