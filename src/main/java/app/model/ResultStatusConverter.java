/*
 * Converts any raw value to a ResultStatus by delegating to ResultStatus.fromValue.
 */
package app.model;

import app.model.validation.Mapper;

final class ResultStatusConverter
implements Mapper<Object, Object>
{
  @Override
  public Object apply(Object paramObject) {
    return ResultStatus.fromValue(paramObject);
  }
}
