package app.state;

/**
 * The base of the screen states kept by the app; it adds no members of its own.
 */
public abstract class BaseState {
}
