package dynamic;

/** Local ObjectWrapper: hands an object across a binder call inside one process. */
public final class WrappedObject<T> extends ObjectWrapper.Stub {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
