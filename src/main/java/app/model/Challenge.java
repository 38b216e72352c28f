/*
 * Holds a challenge's data and builds it from a map: fromMap creates an empty Challenge and hands
 * it to ModelMapper.populate, giving the same map for both map arguments. getValidators exposes
 * one static VALIDATORS table, which joins the inherited PropertyHolder entries with two of its
 * own, for dsIdentifier and threeDSServerTransID, each wired with a getter, setter, converter and
 * rule. Most setters store what ObjectUtils.nullIfEmpty returns, and isValid looks only at
 * dsIdentifier.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.StringUtils;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * The init response: the directory server id the transaction is created with, and the 3-D Secure
 * server's transaction id.
 */
public class Challenge extends PropertyHolder implements ValidatedObject {
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // The inherited entries are copied first, so the two puts below replace any inherited
        // validator under the same key.
        VALIDATORS.putAll(PropertyHolder.registry);
        final PropertyValidator<Validatable> dsIdentifierValidator = new PropertyValidator<>();
        dsIdentifierValidator.setGetter(new DsIdentifierGetter());
        dsIdentifierValidator.setSetter(new DsIdentifierSetter());
        dsIdentifierValidator.setValueConverter(new DsIdentifierConverter());
        dsIdentifierValidator.setMapped();
        dsIdentifierValidator.setRule(ValidationRule.DEFAULT);
        VALIDATORS.put("dsIdentifier", dsIdentifierValidator);

        final PropertyValidator<Validatable> threeDsServerTransIdValidator = new PropertyValidator<>();
        threeDsServerTransIdValidator.setGetter(new ThreeDsServerTransIdGetter());
        threeDsServerTransIdValidator.setSetter(new ThreeDsServerTransIdSetter());
        // The converter is StringValueFactory, not a String cast, and the field it feeds holds a
        // StringValue.
        threeDsServerTransIdValidator.setValueConverter(new StringValueFactory());
        threeDsServerTransIdValidator.setMapped();
        threeDsServerTransIdValidator.setRule(ValidationRules.transactionIdRule);
        // The key is spelled threeDSServerTransID, which differs from the field and accessor
        // names.
        VALIDATORS.put("threeDSServerTransID", threeDsServerTransIdValidator);
    }

    private String dsIdentifier;
    private StringValue threeDsServerTransId;
    private String challengeValue;
    private String challengeKey;
    private String message;
    private String label;
    private Double amount;
    private MessageExtension messageExtension;
    private ChallengeOption option;

    public static Challenge fromMap(final Map<String, Object> map) {
        final Challenge challenge = new Challenge();
        new ModelMapper().populate(challenge, map, map);
        return challenge;
    }

    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Returns the shared static table itself, not a copy, so a change made through it affects
        // every Challenge.
        return VALIDATORS;
    }

    /**
     * Valid when it names a directory server; without one no transaction can be created.
     */
    public boolean isValid() {
        // Only dsIdentifier is checked; threeDsServerTransId and every other field may be null and
        // the object still counts as valid.
        return !StringUtils.isEmptyText(dsIdentifier);
    }

    public String getDsIdentifier() {
        return dsIdentifier;
    }

    /**
     * Sets the directory server id.
     */
    public void setDsIdentifier(final String id) {
        this.dsIdentifier = ObjectUtils.nullIfEmpty(id);
    }

    public StringValue getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public void setThreeDsServerTransId(final StringValue value) {
        this.threeDsServerTransId = ObjectUtils.nullIfEmpty(value);
    }

    public String getChallengeValue() {
        return challengeValue;
    }

    public void setChallengeValue(final String value) {
        this.challengeValue = ObjectUtils.nullIfEmpty(value);
    }

    public String getChallengeKey() {
        return challengeKey;
    }

    public void setChallengeKey(final String value) {
        this.challengeKey = ObjectUtils.nullIfEmpty(value);
    }

    public String getMessage() {
        return message;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String value) {
        this.label = ObjectUtils.nullIfEmpty(value);
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(final Double value) {
        // Unlike most setters here, the amount is stored as given with no nullIfEmpty step, so
        // passing null clears it.
        this.amount = value;
    }

    public MessageExtension getMessageExtension() {
        return messageExtension;
    }

    public void setMessageExtension(final MessageExtension value) {
        this.messageExtension = ObjectUtils.nullIfEmpty(value);
    }

    public void setOption(final ChallengeOption value) {
        // The option is stored as given, without the nullIfEmpty step.
        this.option = value;
    }
}
