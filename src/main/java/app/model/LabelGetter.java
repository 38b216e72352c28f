package app.model;

import app.model.validation.Mapper;
import app.model.validation.Validatable;

/**
 * Reads the label from a Challenge or SDKTransactionID from a ProtocolError. Other nodes, or null, yield null.
 */
final class LabelGetter implements Mapper<Validatable, Object> {
  @Override
  public Object apply(final Validatable n) {
    if (n instanceof Challenge )
        return ((Challenge)n).getLabel();
     else if (n instanceof ProtocolError)
        return ((ProtocolError)n).getSdkTransactionId();
     else
        return null;
  }
}
