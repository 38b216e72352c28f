/*
 * Holds 25 nullable properties of one message (labels and texts, two image sets, indicators, a
 * URL, a select list and identifiers) and describes each of them to a table-driven validation
 * framework. Each setter passes its argument through ObjectUtils.nullIfEmpty before storing it,
 * and three getters create an empty object on first read. When the class loads, a static
 * initializer builds one shared validators map: it copies the inherited entries first, then
 * registers one PropertyValidator per field, pairing getter, converter and setter objects with a
 * rule and metadata entries. getValidators exposes that map to callers.
 */
package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.ValidatedMessage;
import app.model.validation.ValidatedObject;
import app.model.validation.Validatable;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import validation.core.PropertyValidator.ValidationDelegate;
import validation.core.PropertyValidator.ValidatorContext;
import validation.core.PropertyValidator.ValidatorMetadata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message model whose validation is table-driven. Each property is registered in validators under
 * its message key, with a getter, a check, a setter, a rule and metadata entries. Inherited
 * entries come from ValidatedMessage.validators.
 */
public class ChallengeUiConfig extends ValidatedMessage implements ValidatedObject {

	/**
	 * Returns the StringValue wrapper rather than a plain String; its validator entry is
	 * registered under the key "sdkTransID" with StringValueFactory as converter and
	 * ValidationRules.transactionIdRule as rule.
	 */
	public StringValue getSdkTransId() {
		return sdkTransId;
	}

	public String getSubmitAuthenticationLabel() {
		return submitAuthenticationLabel;
	}

	/**
	 * Its validator entry uses three class-specific helpers, ChallengeUiConfigTransStatusGetter,
	 * Converter and Setter, plus ValidationRules.TRANS_STATUS and a single THIS-context entry.
	 */
	public ResultStatus getTransStatus() {
		return transStatus;
	}

	/**
	 * Unlike the other text fields, its validator carries one metadata entry only, in the THIS
	 * context with the OBJECT delegate and MAX_LENGTH 64.
	 */
	public String getWhitelistingInfoText() {
		return whitelistingInfoText;
	}

	public String getWhyInfoLabel() {
		return whyInfoLabel;
	}

	public String getWhyInfoText() {
		return whyInfoText;
	}

	@Override
	public Map<String, PropertyValidator<Validatable>> getValidators() {
		// Returns the static map itself, not a copy, so every instance sees the same map and any
		// change made through it is seen by all of them.
		return validators;
	}

	/**
	 * As in every setter here, the stored value is whatever ObjectUtils.nullIfEmpty returns for
	 * the argument, so reading it back through the getter may not yield the exact object passed
	 * in.
	 */
	public void setChallengeAddInfo(String value) {
		this.challengeAddInfo = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoHeader(String value) {
		this.challengeInfoHeader = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoLabel(String value) {
		this.challengeInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoText(String value) {
		this.challengeInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setExpandInfoLabel(String value) {
		this.expandInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setExpandInfoText(String value) {
		this.expandInfoText = ObjectUtils.nullIfEmpty(value);
	}

	/**
	 * Its validator is the only one here whose length argument uses ConstraintKey.LENGTH (value 3)
	 * instead of MAX_LENGTH and MIN_LENGTH.
	 */
	public String getAcsCounterAtoS() {
		return acsCounterAtoS;
	}

	/**
	 * Validated under the key "acsHTML", whose casing differs from this field name.
	 */
	public String getAcsHtml() {
		return acsHtml;
	}

	public UiType getAcsUiType() {
		return acsUiType;
	}

	public String getChallengeAddInfo() {
		return challengeAddInfo;
	}

	public Notice getChallengeCompletionInd() {
		return challengeCompletionInd;
	}

	public String getChallengeInfoHeader() {
		return challengeInfoHeader;
	}

	public String getChallengeInfoLabel() {
		return challengeInfoLabel;
	}

	public String getChallengeInfoText() {
		return challengeInfoText;
	}

	public Notice getChallengeInfoTextIndicator() {
		return challengeInfoTextIndicator;
	}

	/**
	 * Lazy creation: the first call stores a new empty ArrayList, so this getter never returns
	 * null and later calls return that same list. Elements added to the returned list are kept in
	 * the object.
	 */
	public List<Object> getChallengeSelectInfo() {
		if (challengeSelectInfo == null) {
			challengeSelectInfo = new ArrayList<>();
		}
		return challengeSelectInfo;
	}

	public String getExpandInfoLabel() {
		return expandInfoLabel;
	}

	public String getExpandInfoText() {
		return expandInfoText;
	}

	public ImageUrls getIssuerImage() {
		// Reading this creates and stores a default ImageUrls. After any call the field is
		// non-null, even if nothing was ever set.
		if (issuerImage == null) {
			issuerImage = new ImageUrls();
		}
		return issuerImage;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	public String getOobAppLabel() {
		return oobAppLabel;
	}

	/**
	 * Returns the UrlValidator object; its validator is registered under the key "oobAppURL", not
	 * under the field name.
	 */
	public UrlValidator getOobAppUrl() {
		return oobAppUrl;
	}

	public String getOobContinueLabel() {
		return oobContinueLabel;
	}

	public ImageUrls getPsImage() {
		// Same lazy creation as getIssuerImage: a read stores a new default ImageUrls when
		// none is present.
		if (psImage == null) {
			psImage = new ImageUrls();
		}
		return psImage;
	}

	public String getResendInformationLabel() {
		return resendInformationLabel;
	}

	public void setAcsCounterAtoS(String value) {
		this.acsCounterAtoS = ObjectUtils.nullIfEmpty(value);
	}

	/**
	 * Takes a Notice, the same type as challengeCompletionInd, and both are checked with
	 * ValidationRules.INDICATOR through NoticeConverter.
	 */
	public void setChallengeInfoTextIndicator(Notice value) {
		this.challengeInfoTextIndicator = ObjectUtils.nullIfEmpty(value);
	}

	public void setSdkTransId(StringValue value) {
		this.sdkTransId = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobAppLabel(String value) {
		this.oobAppLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobContinueLabel(String value) {
		this.oobContinueLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setResendInformationLabel(String value) {
		this.resendInformationLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setSubmitAuthenticationLabel(String value) {
		this.submitAuthenticationLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhitelistingInfoText(String value) {
		this.whitelistingInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhyInfoLabel(String value) {
		this.whyInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhyInfoText(String value) {
		this.whyInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setAcsHtml(String value) {
		this.acsHtml = ObjectUtils.nullIfEmpty(value);
	}

	public void setPsImage(ImageUrls value) {
		this.psImage = ObjectUtils.nullIfEmpty(value);
	}

	public void setAcsUiType(UiType value) {
		this.acsUiType = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeCompletionInd(Notice value) {
		this.challengeCompletionInd = ObjectUtils.nullIfEmpty(value);
	}

	/**
	 * Goes through getChallengeSelectInfo so the list is created on the first add. Each call
	 * appends the result of ObjectUtils.nullIfEmpty; ArrayList keeps duplicates and insertion
	 * order, so adding the same value twice stores it twice.
	 */
	public void addChallengeSelectInfo(Object value) {
		getChallengeSelectInfo().add(ObjectUtils.nullIfEmpty(value));
	}

	/**
	 * Replaces the image set outright; a later getIssuerImage creates a fresh default only if the
	 * stored value is null.
	 */
	public void setIssuerImage(ImageUrls value) {
		this.issuerImage = ObjectUtils.nullIfEmpty(value);
	}

	public void setMessageType(MessageType value) {
		this.messageType = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobAppUrl(UrlValidator value) {
		this.oobAppUrl = ObjectUtils.nullIfEmpty(value);
	}

	public void setTransStatus(ResultStatus value) {
		this.transStatus = ObjectUtils.nullIfEmpty(value);
	}

	/**
	 * Every field starts as null. Only challengeSelectInfo, issuerImage and psImage are filled in
	 * on read, by their getters; all others stay null until set.
	 */
	private String acsCounterAtoS;
	private String acsHtml;
	private UiType acsUiType;
	private String challengeAddInfo;
	private Notice challengeCompletionInd;
	private String challengeInfoHeader;
	private String challengeInfoLabel;
	private String challengeInfoText;
	private Notice challengeInfoTextIndicator;
	/**
	 * Element type is Object, so the list can hold mixed element types; its validator is
	 * registered with the LIST rule and an ARRAY delegate.
	 */
	private List<Object> challengeSelectInfo;
	private String expandInfoLabel;
	private String expandInfoText;
	private ImageUrls issuerImage;
	private MessageType messageType;
	private UrlValidator oobAppUrl;
	private String oobAppLabel;
	private String oobContinueLabel;
	private ImageUrls psImage;
	private String resendInformationLabel;
	private StringValue sdkTransId;
	private String submitAuthenticationLabel;
	private ResultStatus transStatus;
	private String whitelistingInfoText;
	private String whyInfoLabel;
	private String whyInfoText;

	// Property validators keyed by field name, including the inherited ones
	protected static final Map<String, PropertyValidator<Validatable>> validators;

	static {
		// The map is created and filled once, during class initialization, before any instance can
		// call getValidators.
		validators = new HashMap<>();
		// Inherited entries are copied first so that the puts below, which run later, replace any
		// inherited entry stored under the same key.
		validators.putAll(ValidatedMessage.validators);

		// p and builder are reused for every property; each block assigns a new PropertyValidator
		// and a new Builder before use, so no metadata carries over from the previous property.
		PropertyValidator<Validatable> p;
		ValidatorMetadata.Builder builder;

		// Most text properties get two metadata entries in this order: a T-context entry with the
		// STRING delegate that holds the length arguments, then a bare THIS-context entry with the
		// OBJECT delegate.
		p = new PropertyValidator<Validatable>();
		p.setGetter(new AcsCounterAtoSGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new AcsCounterAtoSSetter());
		// setMapped is called on every one of the 25 entries registered in this block.
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		// Worked value: the single LENGTH argument is 3, while the other text fields use
		// MAX_LENGTH and MIN_LENGTH pairs.
		builder.addArgument(ConstraintKey.LENGTH, 3);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("acsCounterAtoS", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new AcsHtmlGetter());
		// The acsHtml property uses its own AcsHtmlFactory converter rather than the shared
		// ChallengeUiConfigStringConverter.
		p.setValueConverter(new AcsHtmlFactory());
		p.setSetter(new AcsHtmlSetter());
		p.setMapped();
		// Rules come from two sources: ValidationRule supplies TEXT and LIST, while
		// ValidationRules supplies the property-specific ones such as ACS_HTML.
		p.setRule(ValidationRules.ACS_HTML);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.T);
		// The T-context entry uses the OBJECT delegate. The limits
		// are MAX_LENGTH 100000 and MIN_LENGTH 1.
		builder.addArgument(ConstraintKey.MAX_LENGTH, 100000);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// The key is "acsHTML" although the field is acsHtml; anything that looks entries up by
		// name must use this exact spelling.
		validators.put("acsHTML", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new AcsUiTypeGetter());
		p.setValueConverter(new UiTypeConverter());
		p.setSetter(new AcsUiTypeSetter());
		p.setMapped();
		// Enum-like and indicator properties such as this one get only the THIS-context OBJECT
		// entry, with no length arguments.
		p.setRule(ValidationRules.ACS_UI_TYPE);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("acsUiType", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeAddInfoGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ChallengeAddInfoSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		// Only an upper bound of 256 is given here; expandInfoText and whyInfoText pair the same
		// 256 with MIN_LENGTH 1.
		builder.addArgument(ConstraintKey.MAX_LENGTH, 256);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeAddInfo", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeCompletionIndGetter());
		p.setValueConverter(new NoticeConverter());
		p.setSetter(new ChallengeCompletionIndSetter());
		p.setMapped();
		p.setRule(ValidationRules.INDICATOR);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeCompletionInd", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeHeaderGetter());
		// The header uses ChallengeHeaderConverter instead of the shared string converter, though
		// its rule and 45/1 length bounds match the other labels.
		p.setValueConverter(new ChallengeHeaderConverter());
		p.setSetter(new ChallengeHeaderSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		// Worked numbers: with MAX_LENGTH 45 and MIN_LENGTH 1, a 45-character header sits on the
		// upper bound and an empty one falls below the lower bound. The same 45/1 pair appears on
		// seven other label fields below.
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeInfoHeader", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeInfoLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ChallengeInfoLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeInfoTextGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ChallengeInfoTextSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		// Set to 350, the largest text limit in this table apart from acsHtml's 100000.
		builder.addArgument(ConstraintKey.MAX_LENGTH, 350);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeInfoTextIndicatorGetter());
		p.setValueConverter(new NoticeConverter());
		p.setSetter(new ChallengeInfoTextIndicatorSetter());
		p.setMapped();
		p.setRule(ValidationRules.INDICATOR);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeInfoTextIndicator", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeSelectInfoGetter());
		// The list property uses the same string converter as the plain text fields, while its
		// rule is ValidationRule.LIST.
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ChallengeSelectInfoSetter());
		p.setMapped();
		p.setRule(ValidationRule.LIST);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.T);
		// The ALLOW_EMPTY argument is a ChallengeUiNeverFlag object, not a boolean; the same kind
		// of object is passed for messageType.
		builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ChallengeUiNeverFlag());
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		// The THIS-context entry for challengeSelectInfo is the only one in this table that uses
		// the ARRAY delegate.
		builder.setDelegate(ValidationDelegate.ARRAY);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("challengeSelectInfo", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ExpandInfoLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ExpandInfoLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("expandInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ExpandInfoTextGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new ExpandInfoTextSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 256);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("expandInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new IssuerImageGetter());
		// IssuerImageFactory and PsImageFactory are separate converters even though both
		// properties hold ImageUrls.
		p.setValueConverter(new IssuerImageFactory());
		p.setSetter(new IssuerImageSetter());
		// setNested() is set only for issuerImage and psImage, the two ImageUrls properties.
		p.setNested();
		p.setMapped();
		// Both image properties share ValidationRules.IMAGE and carry only the THIS-context entry.
		p.setRule(ValidationRules.IMAGE);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("issuerImage", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new MessageTypeGetter());
		p.setValueConverter(new MessageTypeMapper());
		p.setSetter(new MessageTypeSetter());
		p.setMapped();
		p.setRule(ValidationRules.MESSAGE_TYPE);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		// Here ALLOW_EMPTY sits on the THIS-context entry, because messageType has no T-context
		// entry.
		builder.addArgument(ConstraintKey.ALLOW_EMPTY, new ChallengeUiNeverFlag());
		p.addMetadata(builder.build());
		validators.put("messageType", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new OobAppUrlGetter());
		// The URL property converts through OobAppUrlFactory and is checked with
		// ValidationRules.URL.
		p.setValueConverter(new OobAppUrlFactory());
		p.setSetter(new OobAppUrlSetter());
		p.setMapped();
		p.setRule(ValidationRules.URL);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.T);
		// The URL is a UrlValidator, so the limit of MAX_LENGTH 256 sits on an OBJECT delegate rather
		// than a STRING one.
		builder.addArgument(ConstraintKey.MAX_LENGTH, 256);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// Registered as "oobAppURL", which differs in casing from the field oobAppUrl and its
		// accessors.
		validators.put("oobAppURL", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new OobAppLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new OobAppLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("oobAppLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new OobContinueLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new OobContinueLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("oobContinueLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new PsImageGetter());
		p.setValueConverter(new PsImageFactory());
		p.setSetter(new PsImageSetter());
		p.setNested();
		p.setMapped();
		p.setRule(ValidationRules.IMAGE);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("psImage", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ResendLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		// The getter class is named ResendLabelGetter while the setter is
		// ResendInformationLabelSetter; both are registered under "resendInformationLabel".
		p.setSetter(new ResendInformationLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("resendInformationLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new SdkTransIdGetter());
		p.setValueConverter(new StringValueFactory());
		p.setSetter(new SdkTransIdSetter());
		p.setMapped();
		// transactionIdRule is the only rule constant in this table written in lower camel case.
		p.setRule(ValidationRules.transactionIdRule);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// Key "sdkTransID" differs in casing from the field sdkTransId.
		validators.put("sdkTransID", p);

		p = new PropertyValidator<Validatable>();
		// The getter and setter classes here are SubmitLabelGetter and SubmitLabelSetter,
		// registered under "submitAuthenticationLabel".
		p.setGetter(new SubmitLabelGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new SubmitLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("submitAuthenticationLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new ChallengeUiConfigTransStatusGetter());
		p.setValueConverter(new ChallengeUiConfigTransStatusConverter());
		p.setSetter(new ChallengeUiConfigTransStatusSetter());
		p.setMapped();
		p.setRule(ValidationRules.TRANS_STATUS);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("transStatus", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new WhitelistingInfoTextGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new WhitelistingInfoTextSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		// Only one metadata entry is built for this property, so its MAX_LENGTH 64 is attached to
		// the THIS context and the OBJECT delegate, with no MIN_LENGTH.
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 64);
		p.addMetadata(builder.build());
		validators.put("whitelistingInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new WhyInfoLabelGetter());
		// whyInfoLabel converts through WhyInfoLabelConverter, while whyInfoText below uses the
		// shared ChallengeUiConfigStringConverter.
		p.setValueConverter(new WhyInfoLabelConverter());
		p.setSetter(new WhyInfoLabelSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 45);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators.put("whyInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.setGetter(new WhyInfoTextGetter());
		p.setValueConverter(new ChallengeUiConfigStringConverter());
		p.setSetter(new WhyInfoTextSetter());
		p.setMapped();
		p.setRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.STRING);
		builder.addContext(ValidatorContext.T);
		builder.addArgument(ConstraintKey.MAX_LENGTH, 256);
		builder.addArgument(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.setDelegate(ValidationDelegate.OBJECT);
		builder.addContext(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// Last of the 25 puts, one per field. After this the map holds the copied inherited
		// entries plus these 25, with any same-named inherited entry replaced.
		validators.put("whyInfoText", p);

	}
}
