/*
 * Converts any input to an Integer through castTo; connectTimeMS uses it as converter.
 */
package app.model.validation;

final class IntegerCoercer
implements Mapper<Object, Object> {
    @Override
    public Object apply(Object object) {
        return ObjectUtils.castTo(Integer.class, object);
    }
}
