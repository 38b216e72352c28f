package app.model;

import app.model.validation.ValidationRule;
import app.model.validation.ObjectUtils;
import app.model.validation.ProtocolMessage;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * Validated auth response; each VALIDATORS entry binds a property name to its getter, setter,
 * converter, rule and metadata.
 */
public final class AuthResponseMessage extends ProtocolMessage implements ValidatedObject {
    /**
     * Filled once during class initialization and returned as-is by getValidators, so every
     * instance shares it.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // ProtocolMessage entries are copied first, so any same-named put below replaces the
        // inherited validator.
        VALIDATORS.putAll(ProtocolMessage.VALIDATORS);
        final PropertyValidator<Validatable> validator0 = new PropertyValidator<>();
        validator0.setGetter(new ThreeDsServerTransIdGetter());
        validator0.setSetter(new StringValueSetter());
        validator0.setValueConverter(new NewStringValueMapper());
        // Called once all three accessors are set, the order every validator in these classes
        // follows.
        validator0.setMapped();
        validator0.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder builder0 = new PropertyValidator.ValidatorMetadata.Builder();
        builder0.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder0.addContext(PropertyValidator.ValidatorContext.THIS);
        // ALLOW_EMPTY takes a rule object evaluated against the message rather than a fixed flag.
        builder0.addArgument(ConstraintKey.ALLOW_EMPTY, new AuthResponseAlwaysFalse());
        validator0.addMetadata(builder0.build());
        // Keys are the property names used for lookup and must match exactly, including case; they
        // differ from the Java accessor names.
        VALIDATORS.put("threeDSServerTransID", validator0);

        final PropertyValidator<Validatable> validator1 = new PropertyValidator<>();
        validator1.setGetter(new DsTransIdGetter());
        validator1.setSetter(new DsTransIdSetter());
        validator1.setValueConverter(new DsTransIdConverter());
        validator1.setMapped();
        validator1.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder builder1 = new PropertyValidator.ValidatorMetadata.Builder();
        builder1.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder1.addContext(PropertyValidator.ValidatorContext.THIS);
        builder1.addArgument(ConstraintKey.ALLOW_EMPTY, new FalseBooleanMapper());
        validator1.addMetadata(builder1.build());
        VALIDATORS.put("dsTransID", validator1);

        final PropertyValidator<Validatable> validator2 = new PropertyValidator<>();
        validator2.setGetter(new AcsTransIdGetter());
        validator2.setSetter(new AcsTransIdSetter());
        validator2.setValueConverter(new AcsTransIdFactory());
        validator2.setMapped();
        validator2.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder builder2 = new PropertyValidator.ValidatorMetadata.Builder();
        builder2.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder2.addContext(PropertyValidator.ValidatorContext.THIS);
        // AcsTransIdEmptyRule always returns false, so this constraint never permits an empty
        // acsTransID.
        builder2.addArgument(ConstraintKey.ALLOW_EMPTY, new AcsTransIdEmptyRule());
        validator2.addMetadata(builder2.build());
        VALIDATORS.put("acsTransID", validator2);

        final PropertyValidator<Validatable> validator3 = new PropertyValidator<>();
        validator3.setGetter(new AuthenticationValueGetter());
        validator3.setSetter(new AuthenticationValueSetter());
        validator3.setValueConverter(new AuthenticationValueConverter());
        validator3.setMapped();
        validator3.setRule(ValidationRules.AUTHENTICATION_VALUE);
        final PropertyValidator.ValidatorMetadata.Builder builder3 = new PropertyValidator.ValidatorMetadata.Builder();
        builder3.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        // authenticationValue gets two metadata entries: context T with a LENGTH of 28, then a
        // plain OBJECT/THIS entry.
        builder3.addContext(PropertyValidator.ValidatorContext.T);
        builder3.addArgument(ConstraintKey.LENGTH, 28);
        validator3.addMetadata(builder3.build());
        final PropertyValidator.ValidatorMetadata.Builder builder3b = new PropertyValidator.ValidatorMetadata.Builder();
        builder3b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder3b.addContext(PropertyValidator.ValidatorContext.THIS);
        validator3.addMetadata(builder3b.build());
        VALIDATORS.put("authenticationValue", validator3);

        final PropertyValidator<Validatable> validator4 = new PropertyValidator<>();
        validator4.setGetter(new ChallengeCancelGetter());
        validator4.setSetter(new ChallengeCancelSetter());
        validator4.setValueConverter(new ChallengeCancelConverter());
        validator4.setMapped();
        validator4.setRule(ValidationRules.CHALLENGE_CANCEL);
        final PropertyValidator.ValidatorMetadata.Builder builder4 = new PropertyValidator.ValidatorMetadata.Builder();
        builder4.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder4.addContext(PropertyValidator.ValidatorContext.THIS);
        validator4.addMetadata(builder4.build());
        VALIDATORS.put("challengeCancel", validator4);

        final PropertyValidator<Validatable> validator5 = new PropertyValidator<>();
        validator5.setGetter(new EciGetter());
        validator5.setSetter(new EciSetter());
        validator5.setValueConverter(new TextValueFactory());
        validator5.setMapped();
        // eci uses the DEFAULT rule; its specific check is the STRING/T metadata with a LENGTH of
        // 2.
        validator5.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder builder5 = new PropertyValidator.ValidatorMetadata.Builder();
        builder5.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder5.addContext(PropertyValidator.ValidatorContext.T);
        builder5.addArgument(ConstraintKey.LENGTH, 2);
        validator5.addMetadata(builder5.build());
        final PropertyValidator.ValidatorMetadata.Builder builder5b = new PropertyValidator.ValidatorMetadata.Builder();
        builder5b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder5b.addContext(PropertyValidator.ValidatorContext.THIS);
        validator5.addMetadata(builder5b.build());
        VALIDATORS.put("eci", validator5);

        final PropertyValidator<Validatable> validator6 = new PropertyValidator<>();
        validator6.setGetter(new InteractionCounterGetter());
        validator6.setSetter(new InteractionCounterSetter());
        validator6.setValueConverter(new InteractionCounterConverter());
        validator6.setMapped();
        validator6.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder builder6 = new PropertyValidator.ValidatorMetadata.Builder();
        builder6.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder6.addContext(PropertyValidator.ValidatorContext.THIS);
        // Here the OBJECT/THIS entry with ALLOW_EMPTY is added before the STRING/T length entry,
        // the reverse of the eci order.
        builder6.addArgument(ConstraintKey.ALLOW_EMPTY, new InteractionCounterAllowEmptyCheck());
        validator6.addMetadata(builder6.build());
        final PropertyValidator.ValidatorMetadata.Builder builder6b = new PropertyValidator.ValidatorMetadata.Builder();
        builder6b.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder6b.addContext(PropertyValidator.ValidatorContext.T);
        builder6b.addArgument(ConstraintKey.LENGTH, 2);
        validator6.addMetadata(builder6b.build());
        VALIDATORS.put("interactionCounter", validator6);

        final PropertyValidator<Validatable> validator8 = new PropertyValidator<>();
        validator8.setGetter(new MessageCategoryGetter());
        validator8.setSetter(new MessageCategorySetter());
        validator8.setValueConverter(new MessageCategoryConverter());
        validator8.setMapped();
        validator8.setRule(ValidationRules.MESSAGE_CATEGORY);
        final PropertyValidator.ValidatorMetadata.Builder builder8 = new PropertyValidator.ValidatorMetadata.Builder();
        builder8.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder8.addContext(PropertyValidator.ValidatorContext.THIS);
        builder8.addArgument(ConstraintKey.ALLOW_EMPTY, new MessageCategoryEmptyRule());
        validator8.addMetadata(builder8.build());
        VALIDATORS.put("messageCategory", validator8);

        final PropertyValidator<Validatable> validator9 = new PropertyValidator<>();
        validator9.setGetter(new TransStatusGetter());
        validator9.setSetter(new TransStatusSetter());
        validator9.setValueConverter(new ResultStatusConverter());
        validator9.setMapped();
        validator9.setRule(ValidationRules.TRANS_STATUS);
        final PropertyValidator.ValidatorMetadata.Builder builder9 = new PropertyValidator.ValidatorMetadata.Builder();
        builder9.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder9.addContext(PropertyValidator.ValidatorContext.THIS);
        builder9.addArgument(ConstraintKey.ALLOW_EMPTY, new TransStatusEmptyRule());
        validator9.addMetadata(builder9.build());
        VALIDATORS.put("transStatus", validator9);

        final PropertyValidator<Validatable> validator10 = new PropertyValidator<>();
        validator10.setGetter(new ErrorDetailGetter());
        validator10.setSetter(new ErrorDetailSetter());
        validator10.setValueConverter(new ResultsInfoConverter());
        validator10.setMapped();
        validator10.setRule(ValidationRules.TRANS_STATUS_REASON);
        final PropertyValidator.ValidatorMetadata.Builder builder10 = new PropertyValidator.ValidatorMetadata.Builder();
        builder10.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder10.addContext(PropertyValidator.ValidatorContext.THIS);
        // transStatusReason carries no ALLOW_EMPTY constraint, unlike transStatus.
        validator10.addMetadata(builder10.build());
        VALIDATORS.put("transStatusReason", validator10);
    }


    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        // Same shared map on every call; edits made through it reach every instance.
        return VALIDATORS;
    }


    /**
     * Each setter stores through ObjectUtils.nullIfEmpty, so a value it treats as empty reads back
     * as null.
     */
    public void setAcsTransId(final StringValue value) {acsTransId = ObjectUtils.nullIfEmpty(value);}

    public void setThreeDsServerTransId(final StringValue value) {threeDsServerTransId = ObjectUtils.nullIfEmpty(value);}

    public void setChallengeCancel(final String value) {challengeCancel = ObjectUtils.nullIfEmpty(value);}


    public StringValue getDsTransId() {return dsTransId;}

    /**
     * eci (TextValue) and authenticationValue (String) are separate fields with separate
     * setters; setting one leaves the other unchanged.
     */
    public TextValue getEci() {return eci;}

    public InteractionCounter getInteractionCounter() {return interactionCounter;}

    public StringValue getAcsTransId() {return acsTransId;}

    public String getAuthenticationValue() {return authenticationValue;}

    public String getChallengeCancel() {return challengeCancel;}

    public MessageCategory getMessageCategory() {return messageCategory;}

    public StringValue getThreeDsServerTransId() {return threeDsServerTransId;}

    public ResultStatus getTransStatusValue() {return transStatusValue;}


    public ResultsInfo getTransStatusReason() {return transStatusReason;}

    private StringValue threeDsServerTransId;

    private StringValue acsTransId;

    private String challengeCancel;

    private StringValue dsTransId;

    private TextValue eci;

    private InteractionCounter interactionCounter;

    private String authenticationValue;

    private ResultStatus transStatusValue;

    private ResultsInfo transStatusReason;

    public void setDsTransId(final StringValue value) {dsTransId = ObjectUtils.nullIfEmpty(value);}

    public void setEci(final TextValue value) {eci = ObjectUtils.nullIfEmpty(value);}

    public void setInteractionCounter(final InteractionCounter value) {interactionCounter = ObjectUtils.nullIfEmpty(value);}

    public void setMessageCategory(final MessageCategory value) {messageCategory = ObjectUtils.nullIfEmpty(value);}

    public void setTransStatusValue(final ResultStatus value) {transStatusValue = ObjectUtils.nullIfEmpty(value);}

    public void setTransStatusReason(final ResultsInfo value) {transStatusReason = ObjectUtils.nullIfEmpty(value);}

    public void setAuthenticationValue(final String value) {authenticationValue = ObjectUtils.nullIfEmpty(value);}

    private MessageCategory messageCategory;
}
