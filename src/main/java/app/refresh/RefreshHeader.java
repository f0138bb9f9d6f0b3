/*
 * Marker subtype of RefreshComponent for headers, adding no members.
 */
package app.refresh;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshHeader extends RefreshComponent
{
}
