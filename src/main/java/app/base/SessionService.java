/*
 * A view model that adds nothing to BaseViewModel's message events.
 */
package app.base;

public final class SessionService extends BaseViewModel {

}
