package observer;

import io.reactivex.Observer;

/**
 * An Observer whose subclasses handle every callback themselves, errors as they come.
 */
public abstract class BaseObserver<T> implements Observer<T> {
}
