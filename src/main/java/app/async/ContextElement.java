/*
 * Defines a coroutine context element that carries no data, so its only information is whether it
 * is present in a context. It is found through the single static key. fold, get, minusKey and plus
 * all delegate to Kotlin's standard single-element DefaultImpls.
 */
package app.async;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * 一個沒有內容的 CoroutineContext 元素，以 key 來識別。
 */
public final class ContextElement implements CoroutineContext.Element {
    /**
     * One key object is shared by every instance. Key does not override equals, so a context
     * lookup finds this element only when given this exact object.
     */
    public static final Key key = new Key(null);

    @Override
    public CoroutineContext.Key<ContextElement> getKey() {
        return key;
    }



    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        public Key(DefaultConstructorMarker marker) {}
    }
}
