/*
 * Same body as IntegerCoercer; ValidatedTimeouts uses it as the readTimeMS converter.
 */
package app.model.validation;

final class IntegerCoercerOnly
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object object) {
        return ObjectUtils.castTo(Integer.class, object);
    }
}
