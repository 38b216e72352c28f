/*
 * Keeps values that are already String and returns null for anything else.
 */
package app.model.validation;

final class StringCastFunction implements Mapper<Object, Object> {
    @Override
    public Object apply(Object obj) {
        return ObjectUtils.castTo(String.class, obj);
    }
}
