package com.calvizo.app;

public final class R {
    public static final class styleable {
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>minTextSize</code>
         * <code>precision</code>
         * <code>sizeToFit</code>
         * </pre>
         * @see #AutofitTextView_minTextSize
         * @see #AutofitTextView_precision
         * @see #AutofitTextView_sizeToFit
         */
        public static final int[] AutofitTextView = { 0x7f010008, 0x7f010009, 0x7f01000a };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#minTextSize}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.calvizo.app:minTextSize
         */
        public static final int AutofitTextView_minTextSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#precision}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.calvizo.app:precision
         */
        public static final int AutofitTextView_precision = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#sizeToFit}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.calvizo.app:sizeToFit
         */
        public static final int AutofitTextView_sizeToFit = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>civ_border_width</code>
         * <code>civ_border_color</code>
         * <code>civ_border_overlay</code>
         * <code>civ_fill_color</code>
         * </pre>
         * @see #CircleImageView_civ_border_color
         * @see #CircleImageView_civ_border_overlay
         * @see #CircleImageView_civ_border_width
         * @see #CircleImageView_civ_fill_color
         */
        public static final int[] CircleImageView = { 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#civ_border_color}
         * attribute's value can be found in the {@link #CircleImageView} array.
         *
         * @attr name com.calvizo.app:civ_border_color
         */
        public static final int CircleImageView_civ_border_color = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#civ_border_overlay}
         * attribute's value can be found in the {@link #CircleImageView} array.
         *
         * @attr name com.calvizo.app:civ_border_overlay
         */
        public static final int CircleImageView_civ_border_overlay = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#civ_border_width}
         * attribute's value can be found in the {@link #CircleImageView} array.
         *
         * @attr name com.calvizo.app:civ_border_width
         */
        public static final int CircleImageView_civ_border_width = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#civ_fill_color}
         * attribute's value can be found in the {@link #CircleImageView} array.
         *
         * @attr name com.calvizo.app:civ_fill_color
         */
        public static final int CircleImageView_civ_fill_color = 3;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>aspectRatioX</code>
         * <code>aspectRatioY</code>
         * <code>fixAspectRatio</code>
         * <code>guidelines</code>
         * </pre>
         * @see #CropImageView_aspectRatioX
         * @see #CropImageView_aspectRatioY
         * @see #CropImageView_fixAspectRatio
         * @see #CropImageView_guidelines
         */
        public static final int[] CropImageView = { 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#aspectRatioX}
         * attribute's value can be found in the {@link #CropImageView} array.
         *
         * @attr name com.calvizo.app:aspectRatioX
         */
        public static final int CropImageView_aspectRatioX = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#aspectRatioY}
         * attribute's value can be found in the {@link #CropImageView} array.
         *
         * @attr name com.calvizo.app:aspectRatioY
         */
        public static final int CropImageView_aspectRatioY = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fixAspectRatio}
         * attribute's value can be found in the {@link #CropImageView} array.
         *
         * @attr name com.calvizo.app:fixAspectRatio
         */
        public static final int CropImageView_fixAspectRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#guidelines}
         * attribute's value can be found in the {@link #CropImageView} array.
         *
         * @attr name com.calvizo.app:guidelines
         */
        public static final int CropImageView_guidelines = 0;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>numColumns</code>
         * </pre>
         * @see #EaseChatExtendMenu_numColumns
         */
        public static final int[] EaseChatExtendMenu = { 0x7f010013 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#numColumns}
         * attribute's value can be found in the {@link #EaseChatExtendMenu} array.
         *
         * @attr name com.calvizo.app:numColumns
         */
        public static final int EaseChatExtendMenu_numColumns = 0;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>msgListMyBubbleBackground</code>
         * <code>msgListOtherBubbleBackground</code>
         * <code>msgListShowUserAvatar</code>
         * <code>msgListShowUserNick</code>
         * </pre>
         * @see #EaseChatMessageList_msgListMyBubbleBackground
         * @see #EaseChatMessageList_msgListOtherBubbleBackground
         * @see #EaseChatMessageList_msgListShowUserAvatar
         * @see #EaseChatMessageList_msgListShowUserNick
         */
        public static final int[] EaseChatMessageList = { 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#msgListMyBubbleBackground}
         * attribute's value can be found in the {@link #EaseChatMessageList} array.
         *
         * @attr name com.calvizo.app:msgListMyBubbleBackground
         */
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#msgListOtherBubbleBackground}
         * attribute's value can be found in the {@link #EaseChatMessageList} array.
         *
         * @attr name com.calvizo.app:msgListOtherBubbleBackground
         */
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#msgListShowUserAvatar}
         * attribute's value can be found in the {@link #EaseChatMessageList} array.
         *
         * @attr name com.calvizo.app:msgListShowUserAvatar
         */
        public static final int EaseChatMessageList_msgListShowUserAvatar = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#msgListShowUserNick}
         * attribute's value can be found in the {@link #EaseChatMessageList} array.
         *
         * @attr name com.calvizo.app:msgListShowUserNick
         */
        public static final int EaseChatMessageList_msgListShowUserNick = 3;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>ctsListPrimaryTextColor</code>
         * <code>ctsListPrimaryTextSize</code>
         * <code>ctsListShowSiderBar</code>
         * <code>ctsListInitialLetterBg</code>
         * <code>ctsListInitialLetterColor</code>
         * </pre>
         * @see #EaseContactList_ctsListInitialLetterBg
         * @see #EaseContactList_ctsListInitialLetterColor
         * @see #EaseContactList_ctsListPrimaryTextColor
         * @see #EaseContactList_ctsListPrimaryTextSize
         * @see #EaseContactList_ctsListShowSiderBar
         */
        public static final int[] EaseContactList = { 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ctsListInitialLetterBg}
         * attribute's value can be found in the {@link #EaseContactList} array.
         *
         * @attr name com.calvizo.app:ctsListInitialLetterBg
         */
        public static final int EaseContactList_ctsListInitialLetterBg = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ctsListInitialLetterColor}
         * attribute's value can be found in the {@link #EaseContactList} array.
         *
         * @attr name com.calvizo.app:ctsListInitialLetterColor
         */
        public static final int EaseContactList_ctsListInitialLetterColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ctsListPrimaryTextColor}
         * attribute's value can be found in the {@link #EaseContactList} array.
         *
         * @attr name com.calvizo.app:ctsListPrimaryTextColor
         */
        public static final int EaseContactList_ctsListPrimaryTextColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ctsListPrimaryTextSize}
         * attribute's value can be found in the {@link #EaseContactList} array.
         *
         * @attr name com.calvizo.app:ctsListPrimaryTextSize
         */
        public static final int EaseContactList_ctsListPrimaryTextSize = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ctsListShowSiderBar}
         * attribute's value can be found in the {@link #EaseContactList} array.
         *
         * @attr name com.calvizo.app:ctsListShowSiderBar
         */
        public static final int EaseContactList_ctsListShowSiderBar = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>cvsListPrimaryTextColor</code>
         * <code>cvsListSecondaryTextColor</code>
         * <code>cvsListTimeTextColor</code>
         * <code>cvsListPrimaryTextSize</code>
         * <code>cvsListSecondaryTextSize</code>
         * <code>cvsListTimeTextSize</code>
         * </pre>
         * @see #EaseConversationList_cvsListPrimaryTextColor
         * @see #EaseConversationList_cvsListPrimaryTextSize
         * @see #EaseConversationList_cvsListSecondaryTextColor
         * @see #EaseConversationList_cvsListSecondaryTextSize
         * @see #EaseConversationList_cvsListTimeTextColor
         * @see #EaseConversationList_cvsListTimeTextSize
         */
        public static final int[] EaseConversationList = { 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListPrimaryTextColor}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListPrimaryTextColor
         */
        public static final int EaseConversationList_cvsListPrimaryTextColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListPrimaryTextSize}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListPrimaryTextSize
         */
        public static final int EaseConversationList_cvsListPrimaryTextSize = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListSecondaryTextColor}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListSecondaryTextColor
         */
        public static final int EaseConversationList_cvsListSecondaryTextColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListSecondaryTextSize}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListSecondaryTextSize
         */
        public static final int EaseConversationList_cvsListSecondaryTextSize = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListTimeTextColor}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListTimeTextColor
         */
        public static final int EaseConversationList_cvsListTimeTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#cvsListTimeTextSize}
         * attribute's value can be found in the {@link #EaseConversationList} array.
         *
         * @attr name com.calvizo.app:cvsListTimeTextSize
         */
        public static final int EaseConversationList_cvsListTimeTextSize = 5;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>bigEmojiconRows</code>
         * <code>emojiconColumns</code>
         * </pre>
         * @see #EaseEmojiconMenu_bigEmojiconRows
         * @see #EaseEmojiconMenu_emojiconColumns
         */
        public static final int[] EaseEmojiconMenu = { 0x7f010023, 0x7f010024 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#bigEmojiconRows}
         * attribute's value can be found in the {@link #EaseEmojiconMenu} array.
         *
         * @attr name com.calvizo.app:bigEmojiconRows
         */
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#emojiconColumns}
         * attribute's value can be found in the {@link #EaseEmojiconMenu} array.
         *
         * @attr name com.calvizo.app:emojiconColumns
         */
        public static final int EaseEmojiconMenu_emojiconColumns = 1;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>ease_border_color</code>
         * <code>ease_border_width</code>
         * <code>ease_press_alpha</code>
         * <code>ease_press_color</code>
         * <code>ease_radius</code>
         * <code>ease_shape_type</code>
         * </pre>
         * @see #EaseImageView_ease_border_color
         * @see #EaseImageView_ease_border_width
         * @see #EaseImageView_ease_press_alpha
         * @see #EaseImageView_ease_press_color
         * @see #EaseImageView_ease_radius
         * @see #EaseImageView_ease_shape_type
         */
        public static final int[] EaseImageView = { 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_border_color}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_border_color
         */
        public static final int EaseImageView_ease_border_color = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_border_width}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_border_width
         */
        public static final int EaseImageView_ease_border_width = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_press_alpha}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_press_alpha
         */
        public static final int EaseImageView_ease_press_alpha = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_press_color}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_press_color
         */
        public static final int EaseImageView_ease_press_color = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_radius}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_radius
         */
        public static final int EaseImageView_ease_radius = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#ease_shape_type}
         * attribute's value can be found in the {@link #EaseImageView} array.
         *
         * @attr name com.calvizo.app:ease_shape_type
         */
        public static final int EaseImageView_ease_shape_type = 5;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>switchOpenImage</code>
         * <code>switchCloseImage</code>
         * <code>switchStatus</code>
         * </pre>
         * @see #EaseSwitchButton_switchCloseImage
         * @see #EaseSwitchButton_switchOpenImage
         * @see #EaseSwitchButton_switchStatus
         */
        public static final int[] EaseSwitchButton = { 0x7f01002b, 0x7f01002c, 0x7f01002d };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#switchCloseImage}
         * attribute's value can be found in the {@link #EaseSwitchButton} array.
         *
         * @attr name com.calvizo.app:switchCloseImage
         */
        public static final int EaseSwitchButton_switchCloseImage = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#switchOpenImage}
         * attribute's value can be found in the {@link #EaseSwitchButton} array.
         *
         * @attr name com.calvizo.app:switchOpenImage
         */
        public static final int EaseSwitchButton_switchOpenImage = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#switchStatus}
         * attribute's value can be found in the {@link #EaseSwitchButton} array.
         *
         * @attr name com.calvizo.app:switchStatus
         */
        public static final int EaseSwitchButton_switchStatus = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>titleBarTitle</code>
         * <code>titleBarLeftImage</code>
         * <code>titleBarRightImage</code>
         * <code>titleBarBackground</code>
         * </pre>
         * @see #EaseTitleBar_titleBarBackground
         * @see #EaseTitleBar_titleBarLeftImage
         * @see #EaseTitleBar_titleBarRightImage
         * @see #EaseTitleBar_titleBarTitle
         */
        public static final int[] EaseTitleBar = { 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#titleBarBackground}
         * attribute's value can be found in the {@link #EaseTitleBar} array.
         *
         * @attr name com.calvizo.app:titleBarBackground
         */
        public static final int EaseTitleBar_titleBarBackground = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#titleBarLeftImage}
         * attribute's value can be found in the {@link #EaseTitleBar} array.
         *
         * @attr name com.calvizo.app:titleBarLeftImage
         */
        public static final int EaseTitleBar_titleBarLeftImage = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#titleBarRightImage}
         * attribute's value can be found in the {@link #EaseTitleBar} array.
         *
         * @attr name com.calvizo.app:titleBarRightImage
         */
        public static final int EaseTitleBar_titleBarRightImage = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#titleBarTitle}
         * attribute's value can be found in the {@link #EaseTitleBar} array.
         *
         * @attr name com.calvizo.app:titleBarTitle
         */
        public static final int EaseTitleBar_titleBarTitle = 0;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>focus_focusing_id</code>
         * <code>focus_success_id</code>
         * <code>focus_fail_id</code>
         * </pre>
         * @see #FocusImageView_focus_fail_id
         * @see #FocusImageView_focus_focusing_id
         * @see #FocusImageView_focus_success_id
         */
        public static final int[] FocusImageView = { 0x7f010032, 0x7f010033, 0x7f010034 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#focus_fail_id}
         * attribute's value can be found in the {@link #FocusImageView} array.
         *
         * @attr name com.calvizo.app:focus_fail_id
         */
        public static final int FocusImageView_focus_fail_id = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#focus_focusing_id}
         * attribute's value can be found in the {@link #FocusImageView} array.
         *
         * @attr name com.calvizo.app:focus_focusing_id
         */
        public static final int FocusImageView_focus_focusing_id = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#focus_success_id}
         * attribute's value can be found in the {@link #FocusImageView} array.
         *
         * @attr name com.calvizo.app:focus_success_id
         */
        public static final int FocusImageView_focus_success_id = 1;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>fontProviderAuthority</code>
         * <code>fontProviderPackage</code>
         * <code>fontProviderQuery</code>
         * <code>fontProviderCerts</code>
         * <code>fontProviderFetchStrategy</code>
         * <code>fontProviderFetchTimeout</code>
         * </pre>
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = { 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.calvizo.app:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>fontStyle</code>
         * <code>font</code>
         * <code>fontWeight</code>
         * </pre>
         * @see #FontFamilyFont_font
         * @see #FontFamilyFont_fontStyle
         * @see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = { 0x7f01003b, 0x7f01003c, 0x7f01003d };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.calvizo.app:font
         */
        public static final int FontFamilyFont_font = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.calvizo.app:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.calvizo.app:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>gpuimage_surface_type</code>
         * <code>gpuimage_show_loading</code>
         * </pre>
         * @see #GPUImageView_gpuimage_show_loading
         * @see #GPUImageView_gpuimage_surface_type
         */
        public static final int[] GPUImageView = { 0x7f01003e, 0x7f01003f };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#gpuimage_show_loading}
         * attribute's value can be found in the {@link #GPUImageView} array.
         *
         * @attr name com.calvizo.app:gpuimage_show_loading
         */
        public static final int GPUImageView_gpuimage_show_loading = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#gpuimage_surface_type}
         * attribute's value can be found in the {@link #GPUImageView} array.
         *
         * @attr name com.calvizo.app:gpuimage_surface_type
         */
        public static final int GPUImageView_gpuimage_surface_type = 0;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>mvInterval</code>
         * <code>mvAnimDuration</code>
         * <code>mvTextSize</code>
         * <code>mvTextColor</code>
         * <code>mvSingleLine</code>
         * <code>mvGravity</code>
         * <code>mvDirection</code>
         * </pre>
         * @see #MarqueeViewStyle_mvAnimDuration
         * @see #MarqueeViewStyle_mvDirection
         * @see #MarqueeViewStyle_mvGravity
         * @see #MarqueeViewStyle_mvInterval
         * @see #MarqueeViewStyle_mvSingleLine
         * @see #MarqueeViewStyle_mvTextColor
         * @see #MarqueeViewStyle_mvTextSize
         */
        public static final int[] MarqueeViewStyle = { 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvAnimDuration}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvAnimDuration
         */
        public static final int MarqueeViewStyle_mvAnimDuration = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvDirection}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvDirection
         */
        public static final int MarqueeViewStyle_mvDirection = 6;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvGravity}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvGravity
         */
        public static final int MarqueeViewStyle_mvGravity = 5;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvInterval}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvInterval
         */
        public static final int MarqueeViewStyle_mvInterval = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvSingleLine}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvSingleLine
         */
        public static final int MarqueeViewStyle_mvSingleLine = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvTextColor}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvTextColor
         */
        public static final int MarqueeViewStyle_mvTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#mvTextSize}
         * attribute's value can be found in the {@link #MarqueeViewStyle} array.
         *
         * @attr name com.calvizo.app:mvTextSize
         */
        public static final int MarqueeViewStyle_mvTextSize = 2;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>softBoardBgColor</code>
         * <code>keyNormalBgColor</code>
         * <code>keyPressedBgColor</code>
         * <code>keyTextColor</code>
         * <code>keyTextSize</code>
         * <code>keyborderColor</code>
         * <code>keyborderSize</code>
         * </pre>
         * @see #SoftKeyView_keyNormalBgColor
         * @see #SoftKeyView_keyPressedBgColor
         * @see #SoftKeyView_keyTextColor
         * @see #SoftKeyView_keyTextSize
         * @see #SoftKeyView_keyborderColor
         * @see #SoftKeyView_keyborderSize
         * @see #SoftKeyView_softBoardBgColor
         */
        public static final int[] SoftKeyView = { 0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyNormalBgColor}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyNormalBgColor
         */
        public static final int SoftKeyView_keyNormalBgColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyPressedBgColor}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyPressedBgColor
         */
        public static final int SoftKeyView_keyPressedBgColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyTextColor}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyTextColor
         */
        public static final int SoftKeyView_keyTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyTextSize}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyTextSize
         */
        public static final int SoftKeyView_keyTextSize = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyborderColor}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyborderColor
         */
        public static final int SoftKeyView_keyborderColor = 5;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#keyborderSize}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:keyborderSize
         */
        public static final int SoftKeyView_keyborderSize = 6;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#softBoardBgColor}
         * attribute's value can be found in the {@link #SoftKeyView} array.
         *
         * @attr name com.calvizo.app:softBoardBgColor
         */
        public static final int SoftKeyView_softBoardBgColor = 0;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>title_text</code>
         * <code>right_text</code>
         * <code>right_num_text</code>
         * <code>right_pic</code>
         * <code>left_pic</code>
         * <code>left_text</code>
         * <code>title_background</code>
         * <code>title_underline</code>
         * </pre>
         * @see #TitleView_left_pic
         * @see #TitleView_left_text
         * @see #TitleView_right_num_text
         * @see #TitleView_right_pic
         * @see #TitleView_right_text
         * @see #TitleView_title_background
         * @see #TitleView_title_text
         * @see #TitleView_title_underline
         */
        public static final int[] TitleView = { 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055 };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#left_pic}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:left_pic
         */
        public static final int TitleView_left_pic = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#left_text}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:left_text
         */
        public static final int TitleView_left_text = 5;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#right_num_text}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:right_num_text
         */
        public static final int TitleView_right_num_text = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#right_pic}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:right_pic
         */
        public static final int TitleView_right_pic = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#right_text}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:right_text
         */
        public static final int TitleView_right_text = 1;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#title_background}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:title_background
         */
        public static final int TitleView_title_background = 6;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#title_text}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:title_text
         */
        public static final int TitleView_title_text = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#title_underline}
         * attribute's value can be found in the {@link #TitleView} array.
         *
         * @attr name com.calvizo.app:title_underline
         */
        public static final int TitleView_title_underline = 7;
        /**
         * <p> <bold>Attributes</bold>
         * <pre>
         * <code>wheelview_gravity</code>
         * <code>wheelview_textSize</code>
         * <code>wheelview_textColorOut</code>
         * <code>wheelview_textColorCenter</code>
         * <code>wheelview_dividerColor</code>
         * <code>wheelview_lineSpacingMultiplier</code>
         * </pre>
         * @see #pickerview_wheelview_dividerColor
         * @see #pickerview_wheelview_gravity
         * @see #pickerview_wheelview_lineSpacingMultiplier
         * @see #pickerview_wheelview_textColorCenter
         * @see #pickerview_wheelview_textColorOut
         * @see #pickerview_wheelview_textSize
         */
        public static final int[] pickerview = { 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b };
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_dividerColor}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_dividerColor
         */
        public static final int pickerview_wheelview_dividerColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_gravity}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_gravity
         */
        public static final int pickerview_wheelview_gravity = 0;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_lineSpacingMultiplier}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_lineSpacingMultiplier
         */
        public static final int pickerview_wheelview_lineSpacingMultiplier = 5;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_textColorCenter}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_textColorCenter
         */
        public static final int pickerview_wheelview_textColorCenter = 3;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_textColorOut}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_textColorOut
         */
        public static final int pickerview_wheelview_textColorOut = 2;
        /**
         * <p>This symbol is the offset where the {@link com.calvizo.app.R.attr#wheelview_textSize}
         * attribute's value can be found in the {@link #pickerview} array.
         *
         * @attr name com.calvizo.app:wheelview_textSize
         */
        public static final int pickerview_wheelview_textSize = 1;
    };
    public static final class xml {
        public static final int file_paths_private = 0x7f060000;
        public static final int file_paths_public = 0x7f060001;
        public static final int keyboard_char = 0x7f060002;
        public static final int keyboard_english = 0x7f060003;
        public static final int keyboard_english_email = 0x7f060004;
        public static final int keyboard_english_email2 = 0x7f060005;
        public static final int keyboard_number = 0x7f060006;
        public static final int keyboard_number_ind = 0x7f060007;
        public static final int keyboard_number_pw = 0x7f060008;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0d000a;
        public static final int AppTheme_Transparent = 0x7f0d000b;
        public static final int Bubble_TextAppearance_Dark = 0x7f0d000c;
        public static final int Bubble_TextAppearance_Light = 0x7f0d000d;
        public static final int ClusterIcon_TextAppearance = 0x7f0d000e;
        public static final int CusStyle = 0x7f0d000f;
        public static final int CustomTheme_Dialog = 0x7f0d0010;
        public static final int Dialog = 0x7f0d0011;
        public static final int DialogTheme = 0x7f0d0012;
        public static final int DialogTheme1 = 0x7f0d0013;
        public static final int DialogThemeShowRedpacket = 0x7f0d0014;
        public static final int MultiImageSelectorActivityTheme = 0x7f0d0015;
        public static final int MyCheckBox = 0x7f0d0016;
        public static final int PermissionAnimFade = 0x7f0d0017;
        public static final int PermissionAnimModal = 0x7f0d0018;
        public static final int PermissionAnimScale = 0x7f0d0019;
        public static final int PermissionBaseWhiteStyle = 0x7f0d001a;
        public static final int PermissionBlueStyle = 0x7f0d001b;
        public static final int PermissionDefaultBlueStyle = 0x7f0d001c;
        public static final int PermissionDefaultGreenStyle = 0x7f0d001d;
        public static final int PermissionDefaultNormalStyle = 0x7f0d001e;
        public static final int SingleActivityStyle = 0x7f0d001f;
        public static final int TextAppearance_Compat_Notification = 0x7f0d0000;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0d0001;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0d0002;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d0020;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0d0021;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0d0003;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0d0004;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0d0005;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0d0006;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0d0007;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0d0008;
        public static final int Widget_Compat_NotificationActionText = 0x7f0d0009;
        public static final int custom_dialog2 = 0x7f0d0022;
        public static final int dialog = 0x7f0d0023;
        public static final int dialog_style = 0x7f0d0024;
        public static final int editStyle = 0x7f0d0025;
        public static final int jpush_DialogStyle = 0x7f0d0026;
        public static final int loadingdata_dialog = 0x7f0d0027;
        public static final int loadingdata_dialog1 = 0x7f0d0028;
        public static final int mydialog = 0x7f0d0029;
        public static final int mydialog1 = 0x7f0d002a;
        public static final int notAnimation = 0x7f0d002b;
        public static final int online_style = 0x7f0d002c;
        public static final int picker_view_scale_anim = 0x7f0d002d;
        public static final int picker_view_slide_anim = 0x7f0d002e;
        public static final int popwin_anim_style = 0x7f0d002f;
        public static final int upsdkDlDialog = 0x7f0d0030;
    };
    public static final class mipmap {
        public static final int aaa=0x7f030000;
        public static final int apk=0x7f030001;
        public static final int back=0x7f030002;
        public static final int bbb=0x7f030003;
        public static final int btn_back_n=0x7f030004;
        public static final int btn_back_p=0x7f030005;
        public static final int btn_back_white_n=0x7f030006;
        public static final int by=0x7f030007;
        public static final int ccc=0x7f030008;
        public static final int close=0x7f030009;
        public static final int ddd=0x7f03000a;
        public static final int doc=0x7f03000b;
        public static final int editor_beauty_normal=0x7f03000c;
        public static final int editor_beauty_pressed=0x7f03000d;
        public static final int editor_img_confirm=0x7f03000e;
        public static final int editor_img_def_video=0x7f03000f;
        public static final int editor_record_back=0x7f030010;
        public static final int editor_record_close=0x7f030011;
        public static final int focus_focus_failed=0x7f030012;
        public static final int focus_focused=0x7f030013;
        public static final int focus_focusing=0x7f030014;
        public static final int ic_camera_beauty=0x7f030015;
        public static final int ic_camera_beauty_pressed=0x7f030016;
        public static final int ic_camera_filter=0x7f030017;
        public static final int ic_launcher=0x7f030018;
        public static final int ic_launcher_round=0x7f030019;
        public static final int ic_return_white=0x7f03001a;
        public static final int icon_choice_nor=0x7f03001b;
        public static final int icon_choice_selected=0x7f03001c;
        public static final int image003=0x7f03001d;
        public static final int img_aac=0x7f03001e;
        public static final int img_mp3=0x7f03001f;
        public static final int img_wma=0x7f030020;
        public static final int like=0x7f030021;
        public static final int live=0x7f030022;
        public static final int luxiang=0x7f030023;
        public static final int luxiangtubiao=0x7f030024;
        public static final int luyin_finish=0x7f030025;
        public static final int luyin_kaishi=0x7f030026;
        public static final int luyin_zanting=0x7f030027;
        public static final int luyinex=0x7f030028;
        public static final int mask=0x7f030029;
        public static final int music=0x7f03002a;
        public static final int paizhao=0x7f03002b;
        public static final int paizhaotubiao=0x7f03002c;
        public static final int pic=0x7f03002d;
        public static final int qq=0x7f03002e;
        public static final int qy=0x7f03002f;
        public static final int record_camera_switch_normal=0x7f030030;
        public static final int record_camera_switch_press=0x7f030031;
        public static final int shangchuan=0x7f030032;
        public static final int shipin=0x7f030033;
        public static final int shipinsuoluetu=0x7f030034;
        public static final int shipintubiao=0x7f030035;
        public static final int sp=0x7f030036;
        public static final int t_loading_2=0x7f030037;
        public static final int tupiantubiao=0x7f030038;
        public static final int txt=0x7f030039;
        public static final int unknown=0x7f03003a;
        public static final int wenjian=0x7f03003b;
        public static final int wenjiantubiao=0x7f03003c;
        public static final int wjj=0x7f03003d;
        public static final int xuanzhong=0x7f03003e;
        public static final int yuyin=0x7f03003f;
        public static final int zan=0x7f030040;
        public static final int zip=0x7f030041;
    }
    public static final class raw {
        public static final int ad=0x7f070000;
        public static final int ad1=0x7f070001;
        public static final int ad2=0x7f070002;
        public static final int amaro=0x7f070003;
        public static final int antique=0x7f070004;
        public static final int beauty=0x7f070005;
        public static final int beep=0x7f070006;
        public static final int blackcat=0x7f070007;
        public static final int brannan=0x7f070008;
        public static final int brooklyn=0x7f070009;
        public static final int calm=0x7f07000a;
        public static final int cool=0x7f07000b;
        public static final int crayon=0x7f07000c;
        public static final int default_fragment=0x7f07000d;
        public static final int default_vertex=0x7f07000e;
        public static final int ding=0x7f07000f;
        public static final int earlybird=0x7f070010;
        public static final int emerald=0x7f070011;
        public static final int evergreen=0x7f070012;
        public static final int freud=0x7f070013;
        public static final int healthy=0x7f070014;
        public static final int hefe=0x7f070015;
        public static final int hudson=0x7f070016;
        public static final int inkwell=0x7f070017;
        public static final int kevin_new=0x7f070018;
        public static final int latte=0x7f070019;
        public static final int locations=0x7f07001a;
        public static final int lomo=0x7f07001b;
        public static final int music=0x7f07001c;
        public static final int musicrp=0x7f07001d;
        public static final int mydb=0x7f07001e;
        public static final int n1977=0x7f07001f;
        public static final int nashville=0x7f070020;
        public static final int nostalgia=0x7f070021;
        public static final int openrp=0x7f070022;
        public static final int pixar=0x7f070023;
        public static final int reccept=0x7f070024;
        public static final int rise=0x7f070025;
        public static final int romance=0x7f070026;
        public static final int sakura=0x7f070027;
        public static final int sierra=0x7f070028;
        public static final int silent=0x7f070029;
        public static final int sketch=0x7f07002a;
        public static final int skinwhiten=0x7f07002b;
        public static final int sound_refresh=0x7f07002c;
        public static final int suger_tablets=0x7f07002d;
        public static final int sunrise=0x7f07002e;
        public static final int sunset=0x7f07002f;
        public static final int sutro=0x7f070030;
        public static final int sweets=0x7f070031;
        public static final int tender=0x7f070032;
        public static final int toaster2_filter_shader=0x7f070033;
        public static final int valencia=0x7f070034;
        public static final int walden=0x7f070035;
        public static final int warm=0x7f070036;
        public static final int wechat=0x7f070037;
        public static final int whitecat=0x7f070038;
        public static final int xproii_filter_shader=0x7f070039;
    }
    public static final class string {
        public static final int Agree=0x7f080047;
        public static final int Createdawhiteboard=0x7f080048;
        public static final int Failedtogetinvitationlink=0x7f080049;
        public static final int Is_download_voice_click_later=0x7f08004a;
        public static final int Opensizestream=0x7f08004b;
        public static final int PermissionStr=0x7f08004c;
        public static final int Recording_without_permission=0x7f08004d;
        public static final int Refuse=0x7f08004e;
        public static final int Requestfailedtosend=0x7f08004f;
        public static final int Requestsentsuccessfully=0x7f080050;
        public static final int Send_voice_need_sdcard_support=0x7f080051;
        public static final int The_recording_time_is_too_short=0x7f080052;
        public static final int Thecurrentnetworkisnotavailable=0x7f080053;
        public static final int Upgradetonormaluser=0x7f080054;
        public static final int Waitingforinput=0x7f080055;
        public static final int Youbecomethehostofthemeeting=0x7f080056;
        public static final int agora_app_id=0x7f080057;
        public static final int app_btn_loading=0x7f080058;
        public static final int app_name=0x7f080037;
        public static final int apply=0x7f080059;
        public static final int aspectRatioXHeader=0x7f08005a;
        public static final int aspectRatioYHeader=0x7f08005b;
        public static final int attach_file=0x7f08005c;
        public static final int audio_editor=0x7f08005d;
        public static final int audio_mix=0x7f08005e;
        public static final int audio_mix_select_one=0x7f08005f;
        public static final int audio_mix_select_two=0x7f080060;
        public static final int audio_recorder=0x7f080061;
        public static final int audio_select=0x7f080062;
        public static final int auto_newline=0x7f080063;
        public static final int back=0x7f080064;
        public static final int beauty=0x7f080065;
        public static final int becomesthemeetinghost=0x7f080066;
        public static final int blink_copyright=0x7f080067;
        public static final int blink_description=0x7f080068;
        public static final int blink_description_version=0x7f080069;
        public static final int btnsolpstr=0x7f08006a;
        public static final int cancel=0x7f08006b;
        public static final int cancle=0x7f08006c;
        public static final int changeDegrees=0x7f08006d;
        public static final int change_filter=0x7f08006e;
        public static final int confirm=0x7f08006f;
        public static final int confirm_to_editor_video=0x7f080070;
        public static final int connect_server_fail_prompt_toast=0x7f080001;
        public static final int connection_duration=0x7f080071;
        public static final int crop=0x7f080072;
        public static final int croppedImageDesc=0x7f080073;
        public static final int debug_select_dialog_exbutton=0x7f080074;
        public static final int debug_select_dialog_innerbutton=0x7f080075;
        public static final int debug_select_dialog_message=0x7f080076;
        public static final int debug_select_dialog_oraclebutton=0x7f080077;
        public static final int debug_select_dialog_shanchatbutton=0x7f080078;
        public static final int debug_select_dialog_testbutton=0x7f080079;
        public static final int delete=0x7f08007a;
        public static final int determine=0x7f08007b;
        public static final int done=0x7f08007c;
        public static final int downgradedtoanobserver=0x7f08007d;
        public static final int edit=0x7f08007e;
        public static final int editImg=0x7f08007f;
        public static final int editPicture=0x7f080080;
        public static final int exit_without_save=0x7f080081;
        public static final int finish=0x7f080082;
        public static final int fixedAspectRatio=0x7f080083;
        public static final int fliter=0x7f080084;
        public static final int getting_message_fail_prompt_toast=0x7f080002;
        public static final int handing=0x7f080085;
        public static final int hms_abort=0x7f080003;
        public static final int hms_abort_message=0x7f080004;
        public static final int hms_bindfaildlg_message=0x7f080005;
        public static final int hms_bindfaildlg_title=0x7f080086;
        public static final int hms_cancel=0x7f080006;
        public static final int hms_check_failure=0x7f080007;
        public static final int hms_check_no_update=0x7f080008;
        public static final int hms_checking=0x7f080009;
        public static final int hms_confirm=0x7f08000a;
        public static final int hms_download_failure=0x7f08000b;
        public static final int hms_download_no_space=0x7f08000c;
        public static final int hms_download_retry=0x7f08000d;
        public static final int hms_downloading=0x7f08000e;
        public static final int hms_downloading_loading=0x7f08000f;
        public static final int hms_downloading_new=0x7f080010;
        public static final int hms_game_auto_hide_notice=0x7f080011;
        public static final int hms_game_floatwindow_click_fail_toast=0x7f080012;
        public static final int hms_game_hide_guide_btn_cancel=0x7f080013;
        public static final int hms_game_hide_guide_btn_confirm=0x7f080014;
        public static final int hms_game_hide_guide_content_nosensor=0x7f080015;
        public static final int hms_game_hide_guide_content_sensor=0x7f080016;
        public static final int hms_game_hide_guide_noremind=0x7f080017;
        public static final int hms_game_hide_guide_title=0x7f080018;
        public static final int hms_game_login_notice=0x7f080019;
        public static final int hms_gamebox_name=0x7f08001a;
        public static final int hms_install=0x7f08001b;
        public static final int hms_install_message=0x7f08001c;
        public static final int hms_push_channel=0x7f08001d;
        public static final int hms_retry=0x7f08001e;
        public static final int hms_update=0x7f08001f;
        public static final int hms_update_message=0x7f080020;
        public static final int hms_update_message_new=0x7f080021;
        public static final int hms_update_title=0x7f080022;
        public static final int images=0x7f080087;
        public static final int input_hint=0x7f080088;
        public static final int loading=0x7f080089;
        public static final int local_video_beauty=0x7f08008a;
        public static final int materialcolorpicker__app_name=0x7f08008b;
        public static final int materialcolorpicker__btnSelectColor=0x7f08008c;
        public static final int materialcolorpicker__descLib=0x7f08008d;
        public static final int materialcolorpicker__errHex=0x7f08008e;
        public static final int materialcolorpicker__inputColor=0x7f08008f;
        public static final int meeting_control_OpenWiteBoard=0x7f080090;
        public static final int meeting_control_destroy_whiteBoard=0x7f080091;
        public static final int meeting_control_inviteToOpen_camera=0x7f080092;
        public static final int meeting_control_inviteToOpen_microphone=0x7f080093;
        public static final int meeting_control_inviteToUpgrade=0x7f080094;
        public static final int meeting_control_invite_tips=0x7f080095;
        public static final int meeting_control_invite_url=0x7f080096;
        public static final int meeting_control_no_whiteBoard=0x7f080097;
        public static final int mis_action_button_string=0x7f080038;
        public static final int mis_action_done=0x7f080039;
        public static final int mis_error_image_not_exist=0x7f08003a;
        public static final int mis_error_no_permission=0x7f08003b;
        public static final int mis_folder_all=0x7f08003c;
        public static final int mis_msg_amount_limit=0x7f08003d;
        public static final int mis_msg_no_camera=0x7f08003e;
        public static final int mis_permission_dialog_cancel=0x7f08003f;
        public static final int mis_permission_dialog_ok=0x7f080040;
        public static final int mis_permission_dialog_title=0x7f080041;
        public static final int mis_permission_rationale=0x7f080042;
        public static final int mis_permission_rationale_write_storage=0x7f080043;
        public static final int mis_photo_unit=0x7f080044;
        public static final int mis_preview=0x7f080045;
        public static final int mis_tip_take_photo=0x7f080046;
        public static final int more=0x7f080098;
        public static final int move_up_to_cancel=0x7f080099;
        public static final int muti_permission_blue_style=0x7f08009a;
        public static final int muti_permission_default_style=0x7f08009b;
        public static final int muti_permission_green_style=0x7f08009c;
        public static final int network_traffic=0x7f08009d;
        public static final int network_traffic_receive=0x7f08009e;
        public static final int network_traffic_send=0x7f08009f;
        public static final int no_available_network_prompt_toast=0x7f080023;
        public static final int no_choose=0x7f0800a0;
        public static final int no_file=0x7f0800a1;
        public static final int no_images=0x7f0800a2;
        public static final int pcm_2_audio=0x7f0800a3;
        public static final int permission_access_coarse_location_hint=0x7f0800a4;
        public static final int permission_access_fine_location_hint=0x7f0800a5;
        public static final int permission_btn_next=0x7f0800a6;
        public static final int permission_call_phone_hint=0x7f0800a7;
        public static final int permission_camera=0x7f0800a8;
        public static final int permission_camera_hint=0x7f0800a9;
        public static final int permission_cancel=0x7f0800aa;
        public static final int permission_completed=0x7f0800ab;
        public static final int permission_cus_item_camera=0x7f0800ac;
        public static final int permission_cus_item_phone=0x7f0800ad;
        public static final int permission_cus_msg=0x7f0800ae;
        public static final int permission_cus_title=0x7f0800af;
        public static final int permission_denied=0x7f0800b0;
        public static final int permission_denied_with_naac=0x7f0800b1;
        public static final int permission_dialog_msg=0x7f0800b2;
        public static final int permission_dialog_title=0x7f0800b3;
        public static final int permission_ensure=0x7f0800b4;
        public static final int permission_get_accounts_hint=0x7f0800b5;
        public static final int permission_go_to_setting=0x7f0800b6;
        public static final int permission_location=0x7f0800b7;
        public static final int permission_on_close=0x7f0800b8;
        public static final int permission_read_external_hint=0x7f0800b9;
        public static final int permission_read_phone_hint=0x7f0800ba;
        public static final int permission_recode_audio_hint=0x7f0800bb;
        public static final int permission_reject=0x7f0800bc;
        public static final int permission_storage=0x7f0800bd;
        public static final int permission_title=0x7f0800be;
        public static final int permission_white_external_hint=0x7f0800bf;
        public static final int pickerview_cancel=0x7f0800c0;
        public static final int pickerview_day=0x7f0800c1;
        public static final int pickerview_hours=0x7f0800c2;
        public static final int pickerview_minutes=0x7f0800c3;
        public static final int pickerview_month=0x7f0800c4;
        public static final int pickerview_seconds=0x7f0800c5;
        public static final int pickerview_submit=0x7f0800c6;
        public static final int pickerview_year=0x7f0800c7;
        public static final int pleasetryagain=0x7f0800c8;
        public static final int plscalllater=0x7f0800c9;
        public static final int plsopenit=0x7f0800ca;
        public static final int prompt=0x7f0800cb;
        public static final int re_get_vl_code=0x7f0800cc;
        public static final int recoding_fail=0x7f0800cd;
        public static final int record=0x7f0800ce;
        public static final int release_to_cancel=0x7f0800cf;
        public static final int removedfromthecoversation=0x7f0800d0;
        public static final int resolutionhighest=0x7f0800d1;
        public static final int resolutionmunimum=0x7f0800d2;
        public static final int room_connect_button=0x7f0800d3;
        public static final int room_description=0x7f0800d4;
        public static final int room_input_hint=0x7f0800d5;
        public static final int room_input_hint_username=0x7f0800d6;
        public static final int room_join_close_camera=0x7f0800d7;
        public static final int room_join_observer=0x7f0800d8;
        public static final int room_number=0x7f0800d9;
        public static final int room_userName=0x7f0800da;
        public static final int rotate=0x7f0800db;
        public static final int save=0x7f0800dc;
        public static final int saveSuccess=0x7f0800dd;
        public static final int save_error=0x7f0800de;
        public static final int saving_image=0x7f0800df;
        public static final int select_file=0x7f0800e0;
        public static final int select_picture=0x7f0800e1;
        public static final int select_video=0x7f0800e2;
        public static final int serverCMPToast=0x7f0800e3;
        public static final int serverCMPcannotbeempty=0x7f0800e4;
        public static final int serverTOKENcannotbeempty=0x7f0800e5;
        public static final int setting_back=0x7f0800e6;
        public static final int setting_title=0x7f0800e7;
        public static final int settings_text_APPId=0x7f0800e8;
        public static final int settings_text_MediaStreamTiny_no=0x7f0800e9;
        public static final int settings_text_MediaStreamTiny_yes=0x7f0800ea;
        public static final int settings_text_cancel=0x7f0800eb;
        public static final int settings_text_coding_mode=0x7f0800ec;
        public static final int settings_text_confirm=0x7f0800ed;
        public static final int settings_text_connection=0x7f0800ee;
        public static final int settings_text_connectionType_quic=0x7f0800ef;
        public static final int settings_text_connectionType_tcp=0x7f0800f0;
        public static final int settings_text_connection_mode=0x7f0800f1;
        public static final int settings_text_connection_mode_P2P=0x7f0800f2;
        public static final int settings_text_connection_mode_relay=0x7f0800f3;
        public static final int settings_text_fps=0x7f0800f4;
        public static final int settings_text_gpufliter=0x7f0800f5;
        public static final int settings_text_gpufliter_no=0x7f0800f6;
        public static final int settings_text_gpufliter_yes=0x7f0800f7;
        public static final int settings_text_min_rate=0x7f0800f8;
        public static final int settings_text_observer=0x7f0800f9;
        public static final int settings_text_observer_no=0x7f0800fa;
        public static final int settings_text_observer_yes=0x7f0800fb;
        public static final int settings_text_rate=0x7f0800fc;
        public static final int settings_text_resolution=0x7f0800fd;
        public static final int settings_text_serverCMP=0x7f0800fe;
        public static final int settings_text_serverConfig=0x7f0800ff;
        public static final int settings_text_serverURL_TOKEN=0x7f080100;
        public static final int settings_text_srtp=0x7f080101;
        public static final int showGuidelines=0x7f080102;
        public static final int single_permission=0x7f080103;
        public static final int smooth=0x7f080104;
        public static final int status_bar_notification_info_overflow=0x7f080000;
        public static final int stickers=0x7f080105;
        public static final int text=0x7f080106;
        public static final int third_app_dl_cancel_download_prompt_ex=0x7f080024;
        public static final int third_app_dl_install_failed=0x7f080025;
        public static final int third_app_dl_sure_cancel_download=0x7f080026;
        public static final int title=0x7f080107;
        public static final int tokenAddressisINcorrect=0x7f080108;
        public static final int upsdk_app_dl_installing=0x7f080027;
        public static final int upsdk_app_download_info_new=0x7f080028;
        public static final int upsdk_app_size=0x7f080029;
        public static final int upsdk_app_version=0x7f08002a;
        public static final int upsdk_cancel=0x7f08002b;
        public static final int upsdk_checking_update_prompt=0x7f08002c;
        public static final int upsdk_choice_update=0x7f08002d;
        public static final int upsdk_detail=0x7f08002e;
        public static final int upsdk_install=0x7f08002f;
        public static final int upsdk_ota_app_name=0x7f080030;
        public static final int upsdk_ota_cancel=0x7f080031;
        public static final int upsdk_ota_force_cancel_new=0x7f080032;
        public static final int upsdk_ota_notify_updatebtn=0x7f080033;
        public static final int upsdk_ota_title=0x7f080034;
        public static final int upsdk_update_check_no_new_version=0x7f080035;
        public static final int upsdk_updating=0x7f080036;
        public static final int userdowngradedtoanobserver=0x7f080109;
        public static final int userstr=0x7f08010a;
        public static final int video=0x7f08010b;
        public static final int video_connect=0x7f08010c;
        public static final int video_connect_select_one=0x7f08010d;
        public static final int video_connect_select_two=0x7f08010e;
        public static final int video_select=0x7f08010f;
        public static final int waiting_user_join=0x7f080110;
        public static final int white_skin=0x7f080111;
    }
    public static final class menu {
        public static final int menu_main=0x7f100000;
    }
    public static final class id {
        public static final int id = 2131493569;
        public static final int tv_toolbarText = 2131492940;
        public static final int tv_time = 2131492942;
        public static final int tv_isRecorder = 2131492945;
        public static final int tv_title = 2131492983;
        public static final int tv_edit = 2131492896;
        public static final int tv_delete = 2131493028;
        public static final int tv_done = 2131492897;
        public static final int tv_guan = 2131493008;
        public static final int tv_save = 2131493030;
        public static final int tv_finish = 2131493557;
        public static final int tv_rec = 2131493092;
        public static final int tv_sure = 2131493136;
        public static final int tv_subtitle = 2131493105;
        public static final int tv_degrees = 2131493195;
        public static final int tv_smooth = 2131493342;
        public static final int tv_highresolution = 2131493344;
        public static final int tv_fileName = 2131493250;
        public static final int tv_duration = 2131493262;
        public static final int tv_lastModified = 2131493253;
        public static final int tv_lineView = 2131493252;
        public static final int tv_noFile = 2131493051;
        public static final int tv_play_name = 2131493563;
        public static final int tv_playProgress = 2131493565;
        public static final int tv_playMax = 2131493567;
        public static final int tv_sure_vd = 2131493597;
        public static final int tv_title_bar_left = 2131493619;
        public static final int tv_title_bar_right_num = 2131493623;
        public static final int tv_title_bar_title = 2131493620;
        public static final int tv_title_bar_right_text = 2131493622;
        public static final int yue = 2131493332;
        public static final int wechat = 2131493141;
        public static final int visa = 2131493144;
        public static final int viewTag = 2131492991;
        public static final int video_preview = 2131493292;
        public static final int zan = 2131493264;
        public static final int weight = 2131493242;
        public static final int white_skin_value_bar = 2131493183;
        public static final int version_layout = 2131493589;
        public static final int version = 2131493595;
        public static final int voice = 2131493103;
        public static final int type = 2131493334;
        public static final int type_ = 2131493336;
        public static final int vd = 2131493570;
        public static final int version_textview = 2131493590;
        public static final int videoView = 2131492900;
        public static final int video_connect = 2131493089;
        public static final int video_connect122 = 2131493014;
        public static final int video_player_back = 2131493483;
        public static final int video_player_currentTime = 2131493489;
        public static final int video_player_foot = 2131493486;
        public static final int video_player_fullscreen = 2131493492;
        public static final int video_player_head = 2131493482;
        public static final int video_player_img = 2131493480;
        public static final int video_player_light_layout = 2131493400;
        public static final int video_player_more = 2131493493;
        public static final int video_player_next = 2131493488;
        public static final int video_player_playOrPause = 2131493487;
        public static final int video_player_process_layout = 2131493502;
        public static final int video_player_progress = 2131493481;
        public static final int video_player_set = 2131493485;
        public static final int video_player_time = 2131493490;
        public static final int video_player_title = 2131493484;
        public static final int video_player_videoView = 2131493479;
        public static final int video_player_volumn_layout = 2131493402;
        public static final int video_quilt = 2131493101;
        public static final int video_select = 2131492908;
        public static final int visa_gou = 2131493146;
        public static final int visa_tv = 2131493145;
        public static final int voice_recorder = 2131493624;
        public static final int volume_layout = 2131493494;
        public static final int volume_seekBar = 2131493496;
        public static final int wa = 2131492975;
        public static final int wa1 = 2131492976;
        public static final int waiting = 2131493085;
        public static final int wechat_gou = 2131493143;
        public static final int wechat_tv = 2131493142;
        public static final int work_space = 2131492995;
        public static final int wvPopwin = 2131493267;
        public static final int wx = 2131493139;
        public static final int wx_cir = 2131493149;
        public static final int wx_circle = 2131493150;
        public static final int wx_edit = 2131493157;
        public static final int wx_fre = 2131493148;
        public static final int year = 2131493550;
        public static final int yy = 2131493576;
    }
    public static final class drawable {
        public static final int accept = 2130837504;
        public static final int add = 2130837505;
        public static final int add_black_bar = 2130837506;
        public static final int addblack = 2130837507;
        public static final int addblack_red = 2130837508;
        public static final int addblack_selector = 2130837509;
        public static final int alipay = 2130837510;
        public static final int alipay_type = 2130837511;
        public static final int ani = 2130837512;
        public static final int app_back_selector = 2130837513;
        public static final int app_pb_style = 2130837514;
        public static final int atonce = 2130837515;
        public static final int back_arrow = 2130837516;
        public static final int bg = 2130837517;
        public static final int bg_ = 2130837518;
        public static final int bg_buttom = 2130837519;
        public static final int bg_circle_yellow = 2130837520;
        public static final int bg_edit = 2130837521;
        public static final int bg_right = 2130837522;
        public static final int big = 2130837523;
        public static final int blue_thumb_default = 2130837524;
        public static final int blue_thumb_pressed = 2130837525;
        public static final int bottom_rightradius = 2130837526;
        public static final int bottomleftradius = 2130837527;
        public static final int bt_capture = 2130837528;
        public static final int btn_bg = 2130837529;
        public static final int btn_camera_beauty = 2130837530;
        public static final int btn_camera_filter = 2130837531;
        public static final int btn_check = 2130837532;
        public static final int btn_clickbg = 2130837533;
        public static final int btn_end_call = 2130837534;
        public static final int btn_mute = 2130837535;
        public static final int btn_select_bg = 2130837536;
        public static final int btn_speaker = 2130837537;
        public static final int btn_switch_camera = 2130837538;
        public static final int btn_video = 2130837539;
        public static final int btn_voice = 2130837540;
        public static final int busy = 2130837541;
        public static final int button_rp_selector = 2130837542;
        public static final int button_selector = 2130837543;
        public static final int button_selector1 = 2130837544;
        public static final int button_selector_notify = 2130837545;
        public static final int camera = 2130837546;
        public static final int camera_red = 2130837547;
        public static final int camera_white = 2130837548;
        public static final int card = 2130837549;
        public static final int changecamera = 2130837550;
        public static final int chat_hd = 2130837551;
        public static final int chat_hd_disable = 2130837552;
        public static final int check = 2130837553;
        public static final int check_tue_bg = 2130837554;
        public static final int chuang = 2130837555;
        public static final int chuang_big = 2130837556;
        public static final int circle_bg = 2130837557;
        public static final int circle_green = 2130837558;
        public static final int close_big = 2130837559;
        public static final int close_redpacket = 2130837560;
        public static final int colorEEEEEE = 2130838035;
        public static final int colorwhite = 2130838036;
        public static final int counttimer_bg = 2130837561;
        public static final int crop_normal = 2130837562;
        public static final int crop_pressed = 2130837563;
        public static final int default_girl = 2130837564;
        public static final int default_man = 2130837565;
        public static final int defualt_img = 2130837566;
        public static final int delete = 2130837567;
        public static final int delete_conversation = 2130837568;
        public static final int delethistory = 2130837569;
        public static final int disconnect = 2130837570;
        public static final int dou = 2130837571;
        public static final int down_disable = 2130837572;
        public static final int down_enable = 2130837573;
        public static final int down_gray = 2130837574;
        public static final int down_red = 2130837575;
        public static final int drawer = 2130837576;
        public static final int dropdown_anim_00 = 2130837577;
        public static final int dropdown_anim_01 = 2130837578;
        public static final int dropdown_anim_02 = 2130837579;
        public static final int dropdown_anim_03 = 2130837580;
        public static final int dropdown_anim_04 = 2130837581;
        public static final int dropdown_anim_05 = 2130837582;
        public static final int dropdown_anim_06 = 2130837583;
        public static final int dropdown_anim_07 = 2130837584;
        public static final int dropdown_anim_08 = 2130837585;
        public static final int dropdown_anim_09 = 2130837586;
        public static final int dropdown_anim_10 = 2130837587;
        public static final int dropdown_loading_00 = 2130837588;
        public static final int dropdown_loading_01 = 2130837589;
        public static final int dropdown_loading_02 = 2130837590;
        public static final int earn_call = 2130837591;
        public static final int earn_hangup = 2130837592;
        public static final int ease_chatto_voice_playing = 2130837593;
        public static final int ease_chatto_voice_playing_f1 = 2130837594;
        public static final int ease_chatto_voice_playing_f2 = 2130837595;
        public static final int ease_chatto_voice_playing_f3 = 2130837596;
        public static final int ease_record_animate_01 = 2130837597;
        public static final int ease_record_animate_02 = 2130837598;
        public static final int ease_record_animate_03 = 2130837599;
        public static final int ease_record_animate_04 = 2130837600;
        public static final int ease_record_animate_05 = 2130837601;
        public static final int ease_record_animate_06 = 2130837602;
        public static final int ease_record_animate_07 = 2130837603;
        public static final int ease_record_animate_08 = 2130837604;
        public static final int ease_record_animate_09 = 2130837605;
        public static final int ease_record_animate_10 = 2130837606;
        public static final int ease_record_animate_11 = 2130837607;
        public static final int ease_record_animate_12 = 2130837608;
        public static final int ease_record_animate_13 = 2130837609;
        public static final int ease_record_animate_14 = 2130837610;
        public static final int ease_recording_hint_bg = 2130837611;
        public static final int ease_recording_text_hint_bg = 2130837612;
        public static final int edit_pho = 2130837613;
        public static final int eee = 2130837614;
        public static final int email = 2130837615;
        public static final int enter = 2130837616;
        public static final int enter_type = 2130837617;
        public static final int eraser_normal = 2130837618;
        public static final int eraser_seleced = 2130837619;
        public static final int filter = 2130837620;
        public static final int filter_selector = 2130837621;
        public static final int finger = 2130837622;
        public static final int fliters_normal = 2130837623;
        public static final int fliters_pressed = 2130837624;
        public static final int foot = 2130837625;
        public static final int gift = 2130837626;
        public static final int gou = 2130837627;
        public static final int gou_dialog = 2130837628;
        public static final int green_bg = 2130837629;
        public static final int green_bg_selector = 2130837630;
        public static final int green_selector = 2130837631;
        public static final int green_thumb_default = 2130837632;
        public static final int green_thumb_pressed = 2130837633;
        public static final int hms_game_buoy_hide_shape = 2130837634;
        public static final int hms_game_buoy_hide_shape_red = 2130837635;
        public static final int hms_game_buoy_icon_normal = 2130837636;
        public static final int hms_game_buoy_red_dot = 2130837637;
        public static final int hms_game_hide_float_eye_off_gray = 2130837638;
        public static final int hms_game_hide_float_top = 2130837639;
        public static final int hms_game_hide_guide = 2130837640;
        public static final int hms_game_icon = 2130837641;
        public static final int ic_action_full_screen = 2130837642;
        public static final int ic_action_return_from_full_screen = 2130837643;
        public static final int ic_add_white_24dp = 2130837644;
        public static final int ic_arrow_back_black_24dp = 2130837645;
        public static final int ic_folder_open_black_24dp = 2130837646;
        public static final int ic_launcher = 2130837647;
        public static final int ic_loopback_call = 2130837648;
        public static final int ic_menu_gallery = 2130837649;
        public static final int ic_return_white = 2130837650;
        public static final int ic_softb_close = 2130837651;
        public static final int ic_softboard = 2130837652;
        public static final int ic_softkey_delete = 2130837653;
        public static final int identify_bar = 2130837654;
        public static final int image_edit_back = 2130837655;
        public static final int image_edit_icon_crop = 2130837656;
        public static final int image_edit_icon_filter = 2130837657;
        public static final int image_edit_icon_sticker = 2130837658;
        public static final int image_edit_icon_text = 2130837659;
        public static final int img_capture = 2130837660;
        public static final int img_capture_checked = 2130837661;
        public static final int img_close_camera = 2130837662;
        public static final int img_close_camera_checked = 2130837663;
        public static final int img_close_camera_disable = 2130837664;
        public static final int img_edit_clear = 2130837665;
        public static final int img_handup_disable = 2130837666;
        public static final int img_handup_enable = 2130837667;
        public static final int img_hangup = 2130837668;
        public static final int img_hangup_press = 2130837669;
        public static final int img_keyboard_preview = 2130837670;
        public static final int img_logo = 2130837671;
        public static final int img_more = 2130837672;
        public static final int img_more_checked = 2130837673;
        public static final int img_mute = 2130837674;
        public static final int img_mute_checked = 2130837675;
        public static final int img_mute_disable = 2130837676;
        public static final int img_rotate = 2130837677;
        public static final int img_settings = 2130837678;
        public static final int img_switch_camera = 2130837679;
        public static final int img_switch_camera_checked = 2130837680;
        public static final int img_switch_camera_disable = 2130837681;
        public static final int img_whiteboard = 2130837682;
        public static final int img_whiteboard_checked = 2130837683;
        public static final int invitefre = 2130837684;
        public static final int iqr_default = 2130837685;
        public static final int jiangli = 2130837686;
        public static final int jpush_ic_richpush_actionbar_back = 2130837687;
        public static final int jpush_ic_richpush_actionbar_divider = 2130837688;
        public static final int jpush_richpush_btn_selector = 2130837689;
        public static final int jpush_richpush_progressbar = 2130837690;
        public static final int keyboard = 2130837691;
        public static final int keyboard_small = 2130837692;
        public static final int kiss = 2130837693;
        public static final int left = 2130837694;
        public static final int leftbottom_radio = 2130837695;
        public static final int lefttop_radio = 2130837696;
        public static final int list_arrow = 2130837697;
        public static final int load_111 = 2130837698;
        public static final int load_222 = 2130837699;
        public static final int load_333 = 2130837700;
        public static final int lock = 2130837701;
        public static final int locknotify_bg = 2130837702;
        public static final int lockscreen_bg = 2130837703;
        public static final int logo = 2130837704;
        public static final int mai1 = 2130837705;
        public static final int mai2 = 2130837706;
        public static final int mai3 = 2130837707;
        public static final int mai4 = 2130837708;
        public static final int mai5 = 2130837709;
        public static final int mai6 = 2130837710;
        public static final int materialcolorpicker__blue_progress = 2130837711;
        public static final int materialcolorpicker__blue_thumb_drawable = 2130837712;
        public static final int materialcolorpicker__color_button = 2130837713;
        public static final int materialcolorpicker__color_button_16 = 2130837714;
        public static final int materialcolorpicker__green_progress = 2130837715;
        public static final int materialcolorpicker__green_thumb_drawable = 2130837716;
        public static final int materialcolorpicker__red_thumb_drawable = 2130837717;
        public static final int meiyan_red = 2130837718;
        public static final int meiyan_white = 2130837719;
        public static final int message_alert_bg = 2130837720;
        public static final int mic = 2130837721;
        public static final int mis_action_btn = 2130837722;
        public static final int mis_asv = 2130837723;
        public static final int mis_asy = 2130837724;
        public static final int mis_btn_back = 2130837725;
        public static final int mis_btn_selected = 2130837726;
        public static final int mis_btn_unselected = 2130837727;
        public static final int mis_default_check = 2130837728;
        public static final int mis_default_check_s = 2130837729;
        public static final int mis_default_error = 2130837730;
        public static final int mis_group_camera_icon = 2130837731;
        public static final int mis_group_selected_icon = 2130837732;
        public static final int mis_ic_menu_back = 2130837733;
        public static final int mis_preview_image_selected = 2130837734;
        public static final int mis_preview_image_unselected = 2130837735;
        public static final int mis_selector_indicator = 2130837736;
        public static final int mis_text_indicator = 2130837737;
        public static final int mo_bmap_cluster_icon_gcoding = 2130837738;
        public static final int mo_bmap_custom_info_bubble = 2130837739;
        public static final int mo_bmap_icon_gcoding = 2130837740;
        public static final int mo_bmap_popupmap = 2130837741;
        public static final int mo_mynotification_address_bg = 2130837742;
        public static final int mo_mynotification_alert_bg = 2130837743;
        public static final int mo_mynotification_backgroup = 2130837744;
        public static final int mo_mynotification_bg_transparency_to_grey = 2130837745;
        public static final int mo_mynotification_bottom_bg = 2130837746;
        public static final int mo_mynotification_butto = 2130837747;
        public static final int mo_mynotification_close_big = 2130837748;
        public static final int mo_mynotification_ic_cloud_queue_black_24dp = 2130837749;
        public static final int mo_mynotification_ic_launcher = 2130837750;
        public static final int mo_mynotification_ic_launcher_background = 2130837751;
        public static final int mo_mynotification_ic_launcher_foreground = 2130837752;
        public static final int mo_mynotification_ic_launcher_foreground_1 = 2130838039;
        public static final int mo_mynotification_icon = 2130837753;
        public static final int mo_mynotification_notification_bg2 = 2130837754;
        public static final int mo_mynotification_notification_bg3 = 2130837755;
        public static final int mo_mynotification_sex_age_b_bg = 2130837756;
        public static final int mo_mynotification_sex_age_girl_bg = 2130837757;
        public static final int mo_mynotification_sex_big = 2130837758;
        public static final int mo_mynotification_sex_big_boy = 2130837759;
        public static final int mo_mynotification_sex_small = 2130837760;
        public static final int mo_mynotification_sex_small_boy = 2130837761;
        public static final int mo_seleter_normal = 2130837762;
        public static final int mo_seleter_press = 2130837763;
        public static final int mo_video = 2130837764;
        public static final int mo_video_player_back = 2130837765;
        public static final int mo_video_player_light_big = 2130837766;
        public static final int mo_video_player_light_small = 2130837767;
        public static final int mo_video_player_next = 2130837768;
        public static final int mo_video_player_pause = 2130837769;
        public static final int mo_video_player_play = 2130837770;
        public static final int mo_video_player_set = 2130837771;
        public static final int mo_video_player_shape = 2130837772;
        public static final int mo_video_player_slider = 2130837773;
        public static final int mo_video_player_touch_backward = 2130837774;
        public static final int mo_video_player_touch_forward = 2130837775;
        public static final int mo_video_player_touch_light = 2130837776;
        public static final int mo_video_player_touch_volumn = 2130837777;
        public static final int mo_video_player_volumn_big = 2130837778;
        public static final int mo_video_player_volumn_small = 2130837779;
        public static final int mo_videoplayer_cancel_fullscreen = 2130837780;
        public static final int mo_videoplayer_fullscreen = 2130837781;
        public static final int modify = 2130837782;
        public static final int module_arrow_back = 2130837783;
        public static final int movieplayer_back = 2130837784;
        public static final int movieplayer_full = 2130837785;
        public static final int movieplayer_pause = 2130837786;
        public static final int movieplayer_play = 2130837787;
        public static final int movieplayer_unfull = 2130837788;
        public static final int next = 2130837789;
        public static final int notification_action_background = 2130837790;
        public static final int notification_bg = 2130837791;
        public static final int notification_bg_low = 2130837792;
        public static final int notification_bg_low_normal = 2130837793;
        public static final int notification_bg_low_pressed = 2130837794;
        public static final int notification_bg_normal = 2130837795;
        public static final int notification_bg_normal_pressed = 2130837796;
        public static final int notification_icon_background = 2130837797;
        public static final int notification_template_icon_bg = 2130838037;
        public static final int notification_template_icon_low_bg = 2130838038;
        public static final int notification_tile_bg = 2130837798;
        public static final int notify = 2130837799;
        public static final int notify_bg = 2130837800;
        public static final int notify_panel_notification_icon_bg = 2130837801;
        public static final int online_bg = 2130837802;
        public static final int open = 2130837803;
        public static final int open_redpacket = 2130837804;
        public static final int open_reward = 2130837805;
        public static final int p = 2130837806;
        public static final int pause = 2130837807;
        public static final int permission_card1 = 2130837808;
        public static final int permission_ic_calendar = 2130837809;
        public static final int permission_ic_camera = 2130837810;
        public static final int permission_ic_contacts = 2130837811;
        public static final int permission_ic_location = 2130837812;
        public static final int permission_ic_micro_phone = 2130837813;
        public static final int permission_ic_phone = 2130837814;
        public static final int permission_ic_sensors = 2130837815;
        public static final int permission_ic_sms = 2130837816;
        public static final int permission_ic_storage = 2130837817;
        public static final int permission_rectangle_bg = 2130837818;
        public static final int phone = 0x7f02013b;
        public static final int phone_bar = 0x7f02013c;
        public static final int phone_green = 0x7f02013d;
        public static final int pick = 0x7f02013e;
        public static final int picture = 0x7f02013f;
        public static final int play = 0x7f020140;
        public static final int point = 0x7f020141;
        public static final int press = 0x7f020142;
        public static final int qq = 0x7f020143;
        public static final int qqzone = 0x7f020144;
        public static final int quilt = 0x7f020145;
        public static final int quilt_red = 0x7f020146;
        public static final int radio_bg = 0x7f020147;
        public static final int red = 0x7f020148;
        public static final int red_bg = 0x7f020149;
        public static final int red_bg_selector = 0x7f02014a;
        public static final int red_press = 0x7f02014b;
        public static final int red_progress = 0x7f02014c;
        public static final int red_rectangle_bg = 0x7f02014d;
        public static final int red_rectangleoutside_bg = 0x7f02014e;
        public static final int red_selector = 0x7f02014f;
        public static final int red_thumb_default = 0x7f020150;
        public static final int red_thumb_pressed = 0x7f020151;
        public static final int redbutton_selector = 0x7f020152;
        public static final int redpacket1 = 0x7f020153;
        public static final int refresh = 0x7f020154;
        public static final int refresh12 = 0x7f020155;
        public static final int reg_bg = 0x7f020156;
        public static final int report = 0x7f020157;
        public static final int report_bar = 0x7f020158;
        public static final int report_deng = 0x7f020159;
        public static final int returnstep = 0x7f02015a;
        public static final int rewardpacket = 0x7f02015b;
        public static final int right = 0x7f02015c;
        public static final int rightbottom_radio = 0x7f02015d;
        public static final int righttop_radio = 0x7f02015e;
        public static final int rp1 = 0x7f02015f;
        public static final int rp10 = 0x7f020160;
        public static final int rp11 = 0x7f020161;
        public static final int rp2 = 0x7f020162;
        public static final int rp3 = 0x7f020163;
        public static final int rp4 = 0x7f020164;
        public static final int rp5 = 0x7f020165;
        public static final int rp6 = 0x7f020166;
        public static final int rp7 = 0x7f020167;
        public static final int rp8 = 0x7f020168;
        public static final int rp9 = 0x7f020169;
        public static final int sec_pho = 0x7f02016a;
        public static final int seek_thumb = 0x7f02016b;
        public static final int selector_beauty = 0x7f02016c;
        public static final int selector_btn_image_choose = 0x7f02016d;
        public static final int selector_button_hangup = 0x7f02016e;
        public static final int selector_checkbox_capture = 0x7f02016f;
        public static final int selector_checkbox_change_down = 0x7f020170;
        public static final int selector_checkbox_change_up = 0x7f020171;
        public static final int selector_checkbox_close_camera = 0x7f020172;
        public static final int selector_checkbox_more = 0x7f020173;
        public static final int selector_checkbox_mute = 0x7f020174;
        public static final int selector_checkbox_request_changevideomode = 0x7f020175;
        public static final int selector_checkbox_request_to_normal = 0x7f020176;
        public static final int selector_checkbox_rotate_screen = 0x7f020177;
        public static final int selector_checkbox_whiteboard = 0x7f020178;
        public static final int selector_keyboard_key = 0x7f020179;
        public static final int selector_keyboard_key_num = 0x7f02017a;
        public static final int selector_keyboardtext_key = 0x7f02017b;
        public static final int selector_pickerview_btn = 0x7f02017c;
        public static final int selector_rewardcamera = 0x7f02017d;
        public static final int selector_switch_camera = 0x7f02017e;
        public static final int selector_title_bar_btn = 0x7f02017f;
        public static final int setting_text_color_selector = 0x7f020180;
        public static final int shape_bg_white = 0x7f020181;
        public static final int shape_btn = 0x7f020182;
        public static final int shape_btn_blue = 0x7f020183;
        public static final int shape_btn_border_white = 0x7f020184;
        public static final int shape_btn_green_light = 0x7f020185;
        public static final int shape_btn_next = 0x7f020186;
        public static final int shape_circle = 0x7f020187;
        public static final int shape_circle_white = 0x7f020188;
        public static final int shape_corner_button_blue = 0x7f020189;
        public static final int shape_corner_button_blue_invalid = 0x7f02018a;
        public static final int shape_corner_input_gray = 0x7f02018b;
        public static final int shape_dialog_whitebg = 0x7f02018c;
        public static final int shape_index_press = 0x7f02018d;
        public static final int shape_poupowindow = 0x7f02018e;
        public static final int shape_rect = 0x7f02018f;
        public static final int shape_reg = 0x7f020190;
        public static final int shape_round_gray = 0x7f020191;
        public static final int shape_round_gray_left = 0x7f020192;
        public static final int shape_round_gray_left_press = 0x7f020193;
        public static final int shape_round_gray_left_selector = 0x7f020194;
        public static final int shape_round_index_press = 0x7f020195;
        public static final int shape_round_index_red = 0x7f020196;
        public static final int shape_round_red = 0x7f020197;
        public static final int shape_round_red_bt = 0x7f020198;
        public static final int shape_round_red_right = 0x7f020199;
        public static final int shape_round_red_right_press = 0x7f02019a;
        public static final int shape_round_red_right_selector = 0x7f02019b;
        public static final int shape_round_share = 0x7f02019c;
        public static final int shape_round_share_press = 0x7f02019d;
        public static final int shape_round_white = 0x7f02019e;
        public static final int shape_round_white_bottom = 0x7f02019f;
        public static final int shape_roundwhite = 0x7f0201a0;
        public static final int shape_tips = 0x7f0201a1;
        public static final int shape_wait_tips = 0x7f0201a2;
        public static final int share_bar = 0x7f0201a3;
        public static final int share_selector = 0x7f0201a4;
        public static final int sharejpg = 0x7f0201a5;
        public static final int shaw = 0x7f0201a6;
        public static final int shawn = 0x7f0201a7;
        public static final int sheng = 0x7f0201a8;
        public static final int shuiyin = 0x7f0201a9;
        public static final int small = 0x7f0201aa;
        public static final int sound = 0x7f0201ab;
        public static final int spacer_30 = 0x7f0201ac;
        public static final int star_ = 0x7f0201ad;
        public static final int star_bg = 0x7f0201ae;
        public static final int steps = 0x7f0201af;
        public static final int sticker_delete = 0x7f0201b0;
        public static final int sticker_normal = 0x7f0201b1;
        public static final int sticker_pressed = 0x7f0201b2;
        public static final int sticker_rotate = 0x7f0201b3;
        public static final int stickers_type_animal = 0x7f0201b4;
        public static final int stickers_type_cos = 0x7f0201b5;
        public static final int stickers_type_decoration = 0x7f0201b6;
        public static final int stickers_type_frame = 0x7f0201b7;
        public static final int stickers_type_mark = 0x7f0201b8;
        public static final int stickers_type_motion = 0x7f0201b9;
        public static final int stickers_type_number = 0x7f0201ba;
        public static final int stickers_type_profession = 0x7f0201bb;
        public static final int stickers_type_spring = 0x7f0201bc;
        public static final int stickers_type_text = 0x7f0201bd;
        public static final int stop_call = 0x7f0201be;
        public static final int stop_tips_girl = 0x7f0201bf;
        public static final int stop_tips_man = 0x7f0201c0;
        public static final int sure_gou = 0x7f0201c1;
        public static final int t_progressbar = 0x7f0201c2;
        public static final int tenpx = 0x7f0201c3;
        public static final int text_selector = 0x7f0201c4;
        public static final int texture_normal = 0x7f0201c5;
        public static final int texture_pressed = 0x7f0201c6;
        public static final int thumb_normal = 0x7f0201c7;
        public static final int timg = 0x7f0201c8;
        public static final int tip_bg = 0x7f0201c9;
        public static final int tips_bg = 0x7f0201ca;
        public static final int title = 0x7f0201cb;
        public static final int title_backimg = 0x7f0201cc;
        public static final int title_bar = 0x7f0201cd;
        public static final int tmall1 = 0x7f0201ce;
        public static final int tmall2 = 0x7f0201cf;
        public static final int tmall3 = 0x7f0201d0;
        public static final int tmall4 = 0x7f0201d1;
        public static final int toast_shape = 0x7f0201d2;
        public static final int top = 0x7f0201d3;
        public static final int top_bar = 0x7f0201d4;
        public static final int topbar = 0x7f0201d5;
        public static final int transparent_bg = 0x7f0201d6;
        public static final int up_disable = 0x7f0201d7;
        public static final int up_enable = 0x7f0201d8;
        public static final int up_gray = 0x7f0201d9;
        public static final int up_red = 0x7f0201da;
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0201db;
        public static final int upsdk_cancel_normal = 0x7f0201dc;
        public static final int upsdk_cancel_pressed = 0x7f0201dd;
        public static final int upsdk_third_download_bg = 0x7f0201de;
        public static final int upsdk_update_all_button = 0x7f0201df;
        public static final int userhead = 0x7f0201e0;
        public static final int uz_copyright = 0x7f0201e1;
        public static final int uz_icon = 0x7f0201e2;
        public static final int uz_pull_down_refresh_arrow = 0x7f0201e3;
        public static final int uz_splash_bg = 0x7f0201e4;
        public static final int vd_back = 0x7f0201e5;
        public static final int vd_camare = 0x7f0201e6;
        public static final int vd_delete = 0x7f0201e7;
        public static final int vd_delete_ = 0x7f0201e8;
        public static final int vd_delete_red = 0x7f0201e9;
        public static final int vd_delete_seletor = 0x7f0201ea;
        public static final int vd_exchange = 0x7f0201eb;
        public static final int vd_filter = 0x7f0201ec;
        public static final int vd_filter_red = 0x7f0201ed;
        public static final int vd_filter_seletor = 0x7f0201ee;
        public static final int vd_finish_seletor = 0x7f0201ef;
        public static final int vd_gou_selet = 0x7f0201f0;
        public static final int vd_gou_unselet = 0x7f0201f1;
        public static final int vd_record_before = 0x7f0201f2;
        public static final int vd_record_delete = 0x7f0201f3;
        public static final int vd_record_delete_red = 0x7f0201f4;
        public static final int vd_record_seletor = 0x7f0201f5;
        public static final int vd_recording = 0x7f0201f6;
        public static final int vd_rerecord = 0x7f0201f7;
        public static final int vd_rerecord_red = 0x7f0201f8;
        public static final int vd_rerecord_seletor = 0x7f0201f9;
        public static final int vd_save_selete = 0x7f0201fa;
        public static final int vd_save_seletor = 0x7f0201fb;
        public static final int vd_save_unselete = 0x7f0201fc;
        public static final int vd_shape_round_gray_left = 0x7f0201fd;
        public static final int vd_shape_round_gray_left_press = 0x7f0201fe;
        public static final int vd_shape_round_gray_left_selector = 0x7f0201ff;
        public static final int vd_shape_round_red_right = 0x7f020200;
        public static final int vd_shape_round_red_right_press = 0x7f020201;
        public static final int vd_shape_round_red_right_selector = 0x7f020202;
        public static final int vd_shape_round_white_bottom = 0x7f020203;
        public static final int vd_transparent_bg = 0x7f020204;
        public static final int videoshawn = 0x7f020205;
        public static final int visa = 0x7f020206;
        public static final int voice = 0x7f020207;
        public static final int voice_red = 0x7f020208;
        public static final int voice_to_icon = 0x7f020209;
        public static final int webbubble_bg = 0x7f02020a;
        public static final int webbubble_bg1 = 0x7f02020b;
        public static final int wechat = 0x7f02020c;
        public static final int wechat_type = 0x7f02020d;
        public static final int wechatcircle = 0x7f02020e;
        public static final int white = 0x7f02020f;
        public static final int white_bg = 0x7f020210;
        public static final int yd_image_tx = 0x7f020211;
        public static final int zxing = 0x7f020212;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a0000;
        public static final int activity_vertical_margin = 0x7f0a0001;
        public static final int base_dpi = 0x7f0a01a1;
        public static final int border_thickness = 0x7f0a047a;
        public static final int bottom_banner_height = 0x7f0a047b;
        public static final int checkbox_spacing = 0x7f0a047c;
        public static final int common_margin = 0x7f0a0002;
        public static final int compat_button_inset_horizontal_material = 0x7f0a047d;
        public static final int compat_button_inset_vertical_material = 0x7f0a047e;
        public static final int compat_button_padding_horizontal_material = 0x7f0a047f;
        public static final int compat_button_padding_vertical_material = 0x7f0a0480;
        public static final int compat_control_corner_material = 0x7f0a0481;
        public static final int content_padding = 0x7f0a0482;
        public static final int content_padding_half = 0x7f0a0483;
        public static final int corner_length = 0x7f0a0484;
        public static final int corner_thickness = 0x7f0a0485;
        public static final int default_keyPreviewHeight = 0x7f0a0486;
        public static final int default_keyPreviewTextSize = 0x7f0a0487;
        public static final int default_keyTextSize = 0x7f0a0488;
        public static final int default_labelTextSize = 0x7f0a0489;
        public static final int dp10 = 0x7f0a048a;
        public static final int dp_0 = 0x7f0a0003;
        public static final int dp_0_1 = 0x7f0a0004;
        public static final int dp_0_5 = 0x7f0a048b;
        public static final int dp_1 = 0x7f0a0005;
        public static final int dp_10 = 0x7f0a0006;
        public static final int dp_100 = 0x7f0a0007;
        public static final int dp_101 = 0x7f0a0008;
        public static final int dp_102 = 0x7f0a0009;
        public static final int dp_103 = 0x7f0a000a;
        public static final int dp_104 = 0x7f0a000b;
        public static final int dp_105 = 0x7f0a000c;
        public static final int dp_106 = 0x7f0a000d;
        public static final int dp_107 = 0x7f0a000e;
        public static final int dp_108 = 0x7f0a000f;
        public static final int dp_109 = 0x7f0a0010;
        public static final int dp_11 = 0x7f0a0011;
        public static final int dp_110 = 0x7f0a0012;
        public static final int dp_111 = 0x7f0a0013;
        public static final int dp_112 = 0x7f0a0014;
        public static final int dp_113 = 0x7f0a0015;
        public static final int dp_114 = 0x7f0a0016;
        public static final int dp_115 = 0x7f0a0017;
        public static final int dp_116 = 0x7f0a0018;
        public static final int dp_117 = 0x7f0a0019;
        public static final int dp_118 = 0x7f0a001a;
        public static final int dp_119 = 0x7f0a001b;
        public static final int dp_12 = 0x7f0a001c;
        public static final int dp_120 = 0x7f0a001d;
        public static final int dp_121 = 0x7f0a001e;
        public static final int dp_122 = 0x7f0a001f;
        public static final int dp_123 = 0x7f0a0020;
        public static final int dp_124 = 0x7f0a0021;
        public static final int dp_125 = 0x7f0a0022;
        public static final int dp_126 = 0x7f0a0023;
        public static final int dp_127 = 0x7f0a0024;
        public static final int dp_128 = 0x7f0a0025;
        public static final int dp_129 = 0x7f0a0026;
        public static final int dp_13 = 0x7f0a0027;
        public static final int dp_130 = 0x7f0a0028;
        public static final int dp_131 = 0x7f0a0029;
        public static final int dp_132 = 0x7f0a002a;
        public static final int dp_133 = 0x7f0a002b;
        public static final int dp_134 = 0x7f0a002c;
        public static final int dp_135 = 0x7f0a002d;
        public static final int dp_136 = 0x7f0a002e;
        public static final int dp_137 = 0x7f0a002f;
        public static final int dp_138 = 0x7f0a0030;
        public static final int dp_139 = 0x7f0a0031;
        public static final int dp_14 = 0x7f0a0032;
        public static final int dp_140 = 0x7f0a0033;
        public static final int dp_141 = 0x7f0a0034;
        public static final int dp_142 = 0x7f0a0035;
        public static final int dp_143 = 0x7f0a0036;
        public static final int dp_144 = 0x7f0a0037;
        public static final int dp_145 = 0x7f0a0038;
        public static final int dp_146 = 0x7f0a0039;
        public static final int dp_147 = 0x7f0a003a;
        public static final int dp_148 = 0x7f0a003b;
        public static final int dp_149 = 0x7f0a003c;
        public static final int dp_15 = 0x7f0a003d;
        public static final int dp_150 = 0x7f0a003e;
        public static final int dp_151 = 0x7f0a003f;
        public static final int dp_152 = 0x7f0a0040;
        public static final int dp_153 = 0x7f0a0041;
        public static final int dp_154 = 0x7f0a0042;
        public static final int dp_155 = 0x7f0a0043;
        public static final int dp_156 = 0x7f0a0044;
        public static final int dp_157 = 0x7f0a0045;
        public static final int dp_158 = 0x7f0a0046;
        public static final int dp_159 = 0x7f0a0047;
        public static final int dp_16 = 0x7f0a0048;
        public static final int dp_160 = 0x7f0a0049;
        public static final int dp_161 = 0x7f0a004a;
        public static final int dp_162 = 0x7f0a004b;
        public static final int dp_163 = 0x7f0a004c;
        public static final int dp_164 = 0x7f0a004d;
        public static final int dp_165 = 0x7f0a004e;
        public static final int dp_166 = 0x7f0a004f;
        public static final int dp_167 = 0x7f0a0050;
        public static final int dp_168 = 0x7f0a0051;
        public static final int dp_169 = 0x7f0a0052;
        public static final int dp_17 = 0x7f0a0053;
        public static final int dp_170 = 0x7f0a0054;
        public static final int dp_171 = 0x7f0a0055;
        public static final int dp_172 = 0x7f0a0056;
        public static final int dp_173 = 0x7f0a0057;
        public static final int dp_174 = 0x7f0a0058;
        public static final int dp_175 = 0x7f0a0059;
        public static final int dp_176 = 0x7f0a005a;
        public static final int dp_177 = 0x7f0a005b;
        public static final int dp_178 = 0x7f0a005c;
        public static final int dp_179 = 0x7f0a005d;
        public static final int dp_18 = 0x7f0a005e;
        public static final int dp_180 = 0x7f0a005f;
        public static final int dp_181 = 0x7f0a0060;
        public static final int dp_182 = 0x7f0a0061;
        public static final int dp_183 = 0x7f0a0062;
        public static final int dp_184 = 0x7f0a0063;
        public static final int dp_185 = 0x7f0a0064;
        public static final int dp_186 = 0x7f0a0065;
        public static final int dp_187 = 0x7f0a0066;
        public static final int dp_188 = 0x7f0a0067;
        public static final int dp_189 = 0x7f0a0068;
        public static final int dp_19 = 0x7f0a0069;
        public static final int dp_190 = 0x7f0a006a;
        public static final int dp_191 = 0x7f0a006b;
        public static final int dp_192 = 0x7f0a006c;
        public static final int dp_193 = 0x7f0a006d;
        public static final int dp_194 = 0x7f0a006e;
        public static final int dp_195 = 0x7f0a006f;
        public static final int dp_196 = 0x7f0a0070;
        public static final int dp_197 = 0x7f0a0071;
        public static final int dp_198 = 0x7f0a0072;
        public static final int dp_199 = 0x7f0a0073;
        public static final int dp_1_5 = 0x7f0a0074;
        public static final int dp_2 = 0x7f0a0075;
        public static final int dp_20 = 0x7f0a0076;
        public static final int dp_200 = 0x7f0a0077;
        public static final int dp_201 = 0x7f0a0078;
        public static final int dp_202 = 0x7f0a0079;
        public static final int dp_203 = 0x7f0a007a;
        public static final int dp_204 = 0x7f0a007b;
        public static final int dp_205 = 0x7f0a007c;
        public static final int dp_206 = 0x7f0a007d;
        public static final int dp_207 = 0x7f0a007e;
        public static final int dp_208 = 0x7f0a007f;
        public static final int dp_209 = 0x7f0a0080;
        public static final int dp_21 = 0x7f0a0081;
        public static final int dp_210 = 0x7f0a0082;
        public static final int dp_211 = 0x7f0a0083;
        public static final int dp_212 = 0x7f0a0084;
        public static final int dp_213 = 0x7f0a0085;
        public static final int dp_214 = 0x7f0a0086;
        public static final int dp_215 = 0x7f0a0087;
        public static final int dp_216 = 0x7f0a0088;
        public static final int dp_217 = 0x7f0a0089;
        public static final int dp_218 = 0x7f0a008a;
        public static final int dp_219 = 0x7f0a008b;
        public static final int dp_22 = 0x7f0a008c;
        public static final int dp_220 = 0x7f0a008d;
        public static final int dp_221 = 0x7f0a008e;
        public static final int dp_222 = 0x7f0a008f;
        public static final int dp_223 = 0x7f0a0090;
        public static final int dp_224 = 0x7f0a0091;
        public static final int dp_225 = 0x7f0a0092;
        public static final int dp_226 = 0x7f0a0093;
        public static final int dp_227 = 0x7f0a0094;
        public static final int dp_228 = 0x7f0a0095;
        public static final int dp_229 = 0x7f0a0096;
        public static final int dp_23 = 0x7f0a0097;
        public static final int dp_230 = 0x7f0a0098;
        public static final int dp_231 = 0x7f0a0099;
        public static final int dp_232 = 0x7f0a009a;
        public static final int dp_233 = 0x7f0a009b;
        public static final int dp_234 = 0x7f0a009c;
        public static final int dp_235 = 0x7f0a009d;
        public static final int dp_236 = 0x7f0a009e;
        public static final int dp_237 = 0x7f0a009f;
        public static final int dp_238 = 0x7f0a00a0;
        public static final int dp_239 = 0x7f0a00a1;
        public static final int dp_24 = 0x7f0a00a2;
        public static final int dp_240 = 0x7f0a00a3;
        public static final int dp_241 = 0x7f0a00a4;
        public static final int dp_242 = 0x7f0a00a5;
        public static final int dp_243 = 0x7f0a00a6;
        public static final int dp_244 = 0x7f0a00a7;
        public static final int dp_245 = 0x7f0a00a8;
        public static final int dp_246 = 0x7f0a00a9;
        public static final int dp_247 = 0x7f0a00aa;
        public static final int dp_248 = 0x7f0a00ab;
        public static final int dp_249 = 0x7f0a00ac;
        public static final int dp_25 = 0x7f0a00ad;
        public static final int dp_250 = 0x7f0a00ae;
        public static final int dp_251 = 0x7f0a00af;
        public static final int dp_252 = 0x7f0a00b0;
        public static final int dp_253 = 0x7f0a00b1;
        public static final int dp_254 = 0x7f0a00b2;
        public static final int dp_255 = 0x7f0a00b3;
        public static final int dp_256 = 0x7f0a00b4;
        public static final int dp_257 = 0x7f0a00b5;
        public static final int dp_258 = 0x7f0a00b6;
        public static final int dp_259 = 0x7f0a00b7;
        public static final int dp_26 = 0x7f0a00b8;
        public static final int dp_260 = 0x7f0a00b9;
        public static final int dp_261 = 0x7f0a00ba;
        public static final int dp_262 = 0x7f0a00bb;
        public static final int dp_263 = 0x7f0a00bc;
        public static final int dp_264 = 0x7f0a00bd;
        public static final int dp_265 = 0x7f0a00be;
        public static final int dp_266 = 0x7f0a00bf;
        public static final int dp_267 = 0x7f0a00c0;
        public static final int dp_268 = 0x7f0a00c1;
        public static final int dp_269 = 0x7f0a00c2;
        public static final int dp_27 = 0x7f0a00c3;
        public static final int dp_270 = 0x7f0a00c4;
        public static final int dp_271 = 0x7f0a00c5;
        public static final int dp_272 = 0x7f0a00c6;
        public static final int qb_px_645=0x7f0a0401;
        public static final int qb_px_646=0x7f0a0402;
        public static final int qb_px_647=0x7f0a0403;
        public static final int qb_px_648=0x7f0a0404;
        public static final int qb_px_649=0x7f0a0405;
        public static final int qb_px_65=0x7f0a0406;
        public static final int qb_px_650=0x7f0a0407;
        public static final int qb_px_651=0x7f0a0408;
        public static final int qb_px_652=0x7f0a0409;
        public static final int qb_px_653=0x7f0a040a;
        public static final int qb_px_654=0x7f0a040b;
        public static final int qb_px_655=0x7f0a040c;
        public static final int qb_px_656=0x7f0a040d;
        public static final int qb_px_657=0x7f0a040e;
        public static final int qb_px_658=0x7f0a040f;
        public static final int qb_px_659=0x7f0a0410;
        public static final int qb_px_66=0x7f0a0411;
        public static final int qb_px_660=0x7f0a0412;
        public static final int qb_px_661=0x7f0a0413;
        public static final int qb_px_662=0x7f0a0414;
        public static final int qb_px_663=0x7f0a0415;
        public static final int qb_px_664=0x7f0a0416;
        public static final int qb_px_665=0x7f0a0417;
        public static final int qb_px_666=0x7f0a0418;
        public static final int qb_px_667=0x7f0a0419;
        public static final int qb_px_668=0x7f0a041a;
        public static final int qb_px_669=0x7f0a041b;
        public static final int qb_px_67=0x7f0a041c;
        public static final int qb_px_670=0x7f0a041d;
        public static final int qb_px_671=0x7f0a041e;
        public static final int qb_px_672=0x7f0a041f;
        public static final int qb_px_673=0x7f0a0420;
        public static final int qb_px_674=0x7f0a0421;
        public static final int qb_px_675=0x7f0a0422;
        public static final int qb_px_676=0x7f0a0423;
        public static final int qb_px_677=0x7f0a0424;
        public static final int qb_px_678=0x7f0a0425;
        public static final int qb_px_679=0x7f0a0426;
        public static final int qb_px_68=0x7f0a0427;
        public static final int qb_px_680=0x7f0a0428;
        public static final int qb_px_681=0x7f0a0429;
        public static final int qb_px_682=0x7f0a042a;
        public static final int qb_px_683=0x7f0a042b;
        public static final int qb_px_684=0x7f0a042c;
        public static final int qb_px_685=0x7f0a042d;
        public static final int qb_px_686=0x7f0a042e;
        public static final int qb_px_687=0x7f0a042f;
        public static final int qb_px_688=0x7f0a0430;
        public static final int qb_px_689=0x7f0a0431;
        public static final int qb_px_69=0x7f0a0432;
        public static final int qb_px_690=0x7f0a0433;
        public static final int qb_px_691=0x7f0a0434;
        public static final int qb_px_692=0x7f0a0435;
        public static final int qb_px_693=0x7f0a0436;
        public static final int qb_px_694=0x7f0a0437;
        public static final int qb_px_695=0x7f0a0438;
        public static final int qb_px_696=0x7f0a0439;
        public static final int qb_px_697=0x7f0a043a;
        public static final int qb_px_698=0x7f0a043b;
        public static final int qb_px_699=0x7f0a043c;
        public static final int qb_px_7=0x7f0a043d;
        public static final int qb_px_70=0x7f0a043e;
        public static final int qb_px_700=0x7f0a043f;
        public static final int qb_px_701=0x7f0a0440;
        public static final int qb_px_702=0x7f0a0441;
        public static final int qb_px_703=0x7f0a0442;
        public static final int qb_px_704=0x7f0a0443;
        public static final int qb_px_705=0x7f0a0444;
        public static final int qb_px_706=0x7f0a0445;
        public static final int qb_px_707=0x7f0a0446;
        public static final int qb_px_708=0x7f0a0447;
        public static final int qb_px_709=0x7f0a0448;
        public static final int qb_px_71=0x7f0a0449;
        public static final int qb_px_710=0x7f0a044a;
        public static final int qb_px_711=0x7f0a044b;
        public static final int qb_px_712=0x7f0a044c;
        public static final int qb_px_713=0x7f0a044d;
        public static final int qb_px_714=0x7f0a044e;
        public static final int qb_px_715=0x7f0a044f;
        public static final int qb_px_716=0x7f0a0450;
        public static final int qb_px_717=0x7f0a0451;
        public static final int qb_px_718=0x7f0a0452;
        public static final int qb_px_719=0x7f0a0453;
        public static final int qb_px_72=0x7f0a0454;
        public static final int qb_px_720=0x7f0a0455;
        public static final int qb_px_73=0x7f0a0456;
        public static final int qb_px_74=0x7f0a0457;
        public static final int qb_px_75=0x7f0a0458;
        public static final int qb_px_76=0x7f0a0459;
        public static final int qb_px_77=0x7f0a045a;
        public static final int qb_px_78=0x7f0a045b;
        public static final int qb_px_79=0x7f0a045c;
        public static final int qb_px_8=0x7f0a045d;
        public static final int qb_px_80=0x7f0a045e;
        public static final int qb_px_81=0x7f0a045f;
        public static final int qb_px_82=0x7f0a0460;
        public static final int qb_px_83=0x7f0a0461;
        public static final int qb_px_84=0x7f0a0462;
        public static final int qb_px_85=0x7f0a0463;
        public static final int qb_px_86=0x7f0a0464;
        public static final int qb_px_87=0x7f0a0465;
        public static final int qb_px_88=0x7f0a0466;
        public static final int qb_px_89=0x7f0a0467;
        public static final int qb_px_9=0x7f0a0468;
        public static final int qb_px_90=0x7f0a0469;
        public static final int qb_px_91=0x7f0a046a;
        public static final int qb_px_92=0x7f0a046b;
        public static final int qb_px_93=0x7f0a046c;
        public static final int qb_px_94=0x7f0a046d;
        public static final int qb_px_95=0x7f0a046e;
        public static final int qb_px_96=0x7f0a046f;
        public static final int qb_px_97=0x7f0a0470;
        public static final int qb_px_98=0x7f0a0471;
        public static final int qb_px_99=0x7f0a0472;
        public static final int snap_radius=0x7f0a04b0;
        public static final int sp_10=0x7f0a0184;
        public static final int sp_11=0x7f0a0185;
        public static final int sp_12=0x7f0a0186;
        public static final int sp_13=0x7f0a0187;
        public static final int sp_14=0x7f0a0188;
        public static final int sp_15=0x7f0a0189;
        public static final int sp_16=0x7f0a018a;
        public static final int sp_17=0x7f0a018b;
        public static final int sp_18=0x7f0a018c;
        public static final int sp_19=0x7f0a018d;
        public static final int sp_20=0x7f0a018e;
        public static final int sp_21=0x7f0a018f;
        public static final int sp_22=0x7f0a0190;
        public static final int sp_23=0x7f0a0191;
        public static final int sp_24=0x7f0a0192;
        public static final int sp_25=0x7f0a0193;
        public static final int sp_26=0x7f0a04b1;
        public static final int sp_27=0x7f0a04b2;
        public static final int sp_28=0x7f0a0194;
        public static final int sp_29=0x7f0a04b3;
        public static final int sp_30=0x7f0a0195;
        public static final int sp_31=0x7f0a04b4;
        public static final int sp_32=0x7f0a0196;
        public static final int sp_33=0x7f0a04b5;
        public static final int sp_34=0x7f0a0197;
        public static final int sp_35=0x7f0a04b6;
        public static final int sp_36=0x7f0a0198;
        public static final int sp_37=0x7f0a04b7;
        public static final int sp_38=0x7f0a0199;
        public static final int sp_39=0x7f0a04b8;
        public static final int sp_40=0x7f0a019a;
        public static final int sp_41=0x7f0a04b9;
        public static final int sp_42=0x7f0a019b;
        public static final int sp_43=0x7f0a04ba;
        public static final int sp_44=0x7f0a04bb;
        public static final int sp_45=0x7f0a04bc;
        public static final int sp_46=0x7f0a04bd;
        public static final int sp_47=0x7f0a04be;
        public static final int sp_48=0x7f0a019c;
        public static final int sp_49=0x7f0a04bf;
        public static final int sp_50=0x7f0a04c0;
        public static final int sp_6=0x7f0a019d;
        public static final int sp_7=0x7f0a019e;
        public static final int sp_8=0x7f0a019f;
        public static final int sp_9=0x7f0a01a0;
        public static final int target_radius=0x7f0a04c1;
        public static final int text_margin=0x7f0a04c2;
        public static final int title_margin=0x7f0a04c3;
        public static final int upsdk_dialog_content_size=0x7f0a04c4;
        public static final int upsdk_dialog_subtitle_size=0x7f0a04c5;
    }
    public static final class anim {
        public static final int anim_alpha=0x7f050000;
        public static final int anim_alpha_out=0x7f050001;
        public static final int anim_bottom_in=0x7f050002;
        public static final int anim_bottom_out=0x7f050003;
        public static final int anim_left_in=0x7f050004;
        public static final int anim_left_out=0x7f050005;
        public static final int anim_right_in=0x7f050006;
        public static final int anim_right_out=0x7f050007;
        public static final int anim_top_in=0x7f050008;
        public static final int anim_top_out=0x7f050009;
        public static final int bottom_to_top=0x7f05000a;
        public static final int bottom_to_top1=0x7f05000b;
        public static final int fade_in=0x7f05000c;
        public static final int fade_out=0x7f05000d;
        public static final int focusview_show=0x7f05000e;
        public static final int in=0x7f05000f;
        public static final int in_bottom_to_top=0x7f050010;
        public static final int menuhide=0x7f050011;
        public static final int menushow=0x7f050012;
        public static final int modal_in=0x7f050013;
        public static final int modal_out=0x7f050014;
        public static final int out=0x7f050015;
        public static final int out_bottom_to_top=0x7f050016;
        public static final int pickerview_dialog_scale_in=0x7f050017;
        public static final int pickerview_dialog_scale_out=0x7f050018;
        public static final int pickerview_slide_in_bottom=0x7f050019;
        public static final int pickerview_slide_out_bottom=0x7f05001a;
        public static final int rotate=0x7f05001b;
        public static final int rotate_fan=0x7f05001c;
        public static final int scalani=0x7f05001d;
        public static final int scale=0x7f05001e;
        public static final int scale_in=0x7f05001f;
        public static final int scale_out=0x7f050020;
    }
    public static final class array {
        public static final int fliters=0x7f0e0000;
        public static final int permissionNames=0x7f0e0001;
        public static final int permissions=0x7f0e0002;
        public static final int showGuidelinesArray=0x7f0e0003;
    }
    public static final class attr {
        public static final int PermissionBackround=0x7f010000;
        public static final int PermissionBgFilterColor=0x7f010001;
        public static final int PermissionButtonBackground=0x7f010002;
        public static final int PermissionButtonTextColor=0x7f010003;
        public static final int PermissionIconFilterColor=0x7f010004;
        public static final int PermissionItemTextColor=0x7f010005;
        public static final int PermissionMsgColor=0x7f010006;
        public static final int PermissionTitleColor=0x7f010007;
        public static final int aspectRatioX=0x7f010011;
        public static final int aspectRatioY=0x7f010012;
        public static final int bigEmojiconRows=0x7f010023;
        public static final int civ_border_color=0x7f01000c;
        public static final int civ_border_overlay=0x7f01000d;
        public static final int civ_border_width=0x7f01000b;
        public static final int civ_fill_color=0x7f01000e;
        public static final int ctsListInitialLetterBg=0x7f01001b;
        public static final int ctsListInitialLetterColor=0x7f01001c;
        public static final int ctsListPrimaryTextColor=0x7f010018;
        public static final int ctsListPrimaryTextSize=0x7f010019;
        public static final int ctsListShowSiderBar=0x7f01001a;
        public static final int cvsListPrimaryTextColor=0x7f01001d;
        public static final int cvsListPrimaryTextSize=0x7f010020;
        public static final int cvsListSecondaryTextColor=0x7f01001e;
        public static final int cvsListSecondaryTextSize=0x7f010021;
        public static final int cvsListTimeTextColor=0x7f01001f;
        public static final int cvsListTimeTextSize=0x7f010022;
        public static final int ease_border_color=0x7f010025;
        public static final int ease_border_width=0x7f010026;
        public static final int ease_press_alpha=0x7f010027;
        public static final int ease_press_color=0x7f010028;
        public static final int ease_radius=0x7f010029;
        public static final int ease_shape_type=0x7f01002a;
        public static final int emojiconColumns=0x7f010024;
        public static final int fixAspectRatio=0x7f010010;
        public static final int focus_fail_id=0x7f010034;
        public static final int focus_focusing_id=0x7f010032;
        public static final int focus_success_id=0x7f010033;
        public static final int font=0x7f01003c;
        public static final int fontProviderAuthority=0x7f010035;
        public static final int fontProviderCerts=0x7f010038;
        public static final int fontProviderFetchStrategy=0x7f010039;
        public static final int fontProviderFetchTimeout=0x7f01003a;
        public static final int fontProviderPackage=0x7f010036;
        public static final int fontProviderQuery=0x7f010037;
        public static final int fontStyle=0x7f01003b;
        public static final int fontWeight=0x7f01003d;
        public static final int gpuimage_show_loading=0x7f01003f;
        public static final int gpuimage_surface_type=0x7f01003e;
        public static final int guidelines=0x7f01000f;
        public static final int keyNormalBgColor=0x7f010048;
        public static final int keyPressedBgColor=0x7f010049;
        public static final int keyTextColor=0x7f01004a;
        public static final int keyTextSize=0x7f01004b;
        public static final int keyborderColor=0x7f01004c;
        public static final int keyborderSize=0x7f01004d;
        public static final int left_pic=0x7f010052;
        public static final int left_text=0x7f010053;
        public static final int minTextSize=0x7f010008;
        public static final int msgListMyBubbleBackground=0x7f010014;
        public static final int msgListOtherBubbleBackground=0x7f010015;
        public static final int msgListShowUserAvatar=0x7f010016;
        public static final int msgListShowUserNick=0x7f010017;
        public static final int mvAnimDuration=0x7f010041;
        public static final int mvDirection=0x7f010046;
        public static final int mvGravity=0x7f010045;
        public static final int mvInterval=0x7f010040;
        public static final int mvSingleLine=0x7f010044;
        public static final int mvTextColor=0x7f010043;
        public static final int mvTextSize=0x7f010042;
        public static final int numColumns=0x7f010013;
        public static final int precision=0x7f010009;
        public static final int right_num_text=0x7f010050;
        public static final int right_pic=0x7f010051;
        public static final int right_text=0x7f01004f;
        public static final int sizeToFit=0x7f01000a;
        public static final int softBoardBgColor=0x7f010047;
        public static final int switchCloseImage=0x7f01002c;
        public static final int switchOpenImage=0x7f01002b;
        public static final int switchStatus=0x7f01002d;
        public static final int titleBarBackground=0x7f010031;
        public static final int titleBarLeftImage=0x7f01002f;
        public static final int titleBarRightImage=0x7f010030;
        public static final int titleBarTitle=0x7f01002e;
        public static final int title_background=0x7f010054;
        public static final int title_text=0x7f01004e;
        public static final int title_underline=0x7f010055;
        public static final int wheelview_dividerColor=0x7f01005a;
        public static final int wheelview_gravity=0x7f010056;
        public static final int wheelview_lineSpacingMultiplier=0x7f01005b;
        public static final int wheelview_textColorCenter=0x7f010059;
        public static final int wheelview_textColorOut=0x7f010058;
        public static final int wheelview_textSize=0x7f010057;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f090000;
    }
    public static final class color {
        public static final int DDD=0x7f0b0005;
        public static final int EEEEEE=0x7f0b0006;
        public static final int F2F2F2=0x7f0b0007;
        public static final int FEC992=0x7f0b0008;
        public static final int agora_blue=0x7f0b0009;
        public static final int black=0x7f0b000a;
        public static final int black_translucent=0x7f0b000b;
        public static final int blink_black=0x7f0b000c;
        public static final int blink_blue=0x7f0b000d;
        public static final int blink_blue2=0x7f0b000e;
        public static final int blink_divider=0x7f0b000f;
        public static final int blink_green=0x7f0b0010;
        public static final int blink_grey=0x7f0b0011;
        public static final int blink_grey1=0x7f0b0012;
        public static final int blink_launcher_grey=0x7f0b0013;
        public static final int blink_orange=0x7f0b0014;
        public static final int blink_orange1=0x7f0b0015;
        public static final int blink_text_green=0x7f0b0016;
        public static final int blink_text_green1=0x7f0b0017;
        public static final int blink_text_grey=0x7f0b0018;
        public static final int blink_text_white=0x7f0b0019;
        public static final int blink_transparent=0x7f0b001a;
        public static final int blink_yellow=0x7f0b001b;
        public static final int blink_yellow1=0x7f0b001c;
        public static final int blue=0x7f0b001d;
        public static final int border=0x7f0b001e;
        public static final int colorAccent=0x7f0b001f;
        public static final int colorMain=0x7f0b0020;
        public static final int colorPrimary=0x7f0b0021;
        public static final int colorPrimaryDark=0x7f0b0022;
        public static final int colorWhite=0x7f0b0023;
        public static final int colorff8ec0=0x7f0b0024;
        public static final int colortran=0x7f0b0025;
        public static final int content=0x7f0b0026;
        public static final int content_color=0x7f0b0027;
        public static final int contents_text=0x7f0b0028;
        public static final int corner=0x7f0b0029;
        public static final int default_keyPreviewTextColor=0x7f0b002a;
        public static final int default_keyShadowColor=0x7f0b002b;
        public static final int default_keyTextColor=0x7f0b002c;
        public static final int default_key_normal=0x7f0b002d;
        public static final int default_key_pressed=0x7f0b002e;
        public static final int default_keyboard_bg=0x7f0b002f;
        public static final int dialog_bg_color=0x7f0b0030;
        public static final int e5e5e5=0x7f0b0031;
        public static final int f03a3c=0x7f0b0032;
        public static final int ffeab7=0x7f0b0033;
        public static final int garden=0x7f0b0034;
        public static final int golden=0x7f0b0035;
        public static final int gray=0x7f0b0000;
        public static final int gray999=0x7f0b0036;
        public static final int grayee=0x7f0b0037;
        public static final int guideline=0x7f0b0038;
        public static final int h1=0x7f0b0039;
        public static final int h2=0x7f0b003a;
        public static final int hint_foreground_material_dark=0x7f0b003b;
        public static final int hint_foreground_material_light=0x7f0b003c;
        public static final int iTextColor3=0x7f0b003d;
        public static final int iTextColor5=0x7f0b003e;
        public static final int iTextColor6=0x7f0b003f;
        public static final int iTextColor7=0x7f0b0040;
        public static final int light_semi=0x7f0b0041;
        public static final int line=0x7f0b0042;
        public static final int line_item=0x7f0b0043;
        public static final int main_backgroud=0x7f0b0044;
        public static final int materialcolorpicker__black=0x7f0b0045;
        public static final int materialcolorpicker__blue=0x7f0b0046;
        public static final int materialcolorpicker__dialogcolor=0x7f0b0047;
        public static final int materialcolorpicker__dribble=0x7f0b0048;
        public static final int materialcolorpicker__dribbledark=0x7f0b0049;
        public static final int materialcolorpicker__green=0x7f0b004a;
        public static final int materialcolorpicker__grey=0x7f0b004b;
        public static final int materialcolorpicker__lightgrey=0x7f0b004c;
        public static final int materialcolorpicker__red=0x7f0b004d;
        public static final int materialcolorpicker__white=0x7f0b004e;
        public static final int md_grey_300=0x7f0b0001;
        public static final int mis_actionbar_color=0x7f0b004f;
        public static final int mis_default_text_color=0x7f0b0072;
        public static final int mis_folder_text_color=0x7f0b0073;
        public static final int normal=0x7f0b0050;
        public static final int notification_action_color_filter=0x7f0b0004;
        public static final int notification_icon_bg_color=0x7f0b0051;
        public static final int notification_material_background_media_default_color=0x7f0b0052;
        public static final int permissionBgColorBlue=0x7f0b0053;
        public static final int permissionBgColorGreenLight=0x7f0b0054;
        public static final int permissionColorGreen=0x7f0b0055;
        public static final int permissionColorWhite=0x7f0b0056;
        public static final int pickerview_bgColor_default=0x7f0b0057;
        public static final int pickerview_bgColor_overlay=0x7f0b0058;
        public static final int pickerview_bg_topbar=0x7f0b0059;
        public static final int pickerview_timebtn_nor=0x7f0b005a;
        public static final int pickerview_timebtn_pre=0x7f0b005b;
        public static final int pickerview_topbar_title=0x7f0b005c;
        public static final int pickerview_wheelview_textcolor_center=0x7f0b005d;
        public static final int pickerview_wheelview_textcolor_divider=0x7f0b005e;
        public static final int pickerview_wheelview_textcolor_out=0x7f0b005f;
        public static final int primary_text_default_material_dark=0x7f0b0060;
        public static final int prompt=0x7f0b0061;
        public static final int red=0x7f0b0062;
        public static final int ripple_material_light=0x7f0b0063;
        public static final int secondary_text_default_material_dark=0x7f0b0064;
        public static final int secondary_text_default_material_light=0x7f0b0065;
        public static final int selected=0x7f0b0066;
        public static final int shawn_gray=0x7f0b0067;
        public static final int sure_btn=0x7f0b0068;
        public static final int surrounding_area=0x7f0b0069;
        public static final int them=0x7f0b006a;
        public static final int title_bar=0x7f0b006b;
        public static final int title_color=0x7f0b006c;
        public static final int transparency=0x7f0b0002;
        public static final int upsdk_black=0x7f0b006d;
        public static final int upsdk_blue_text_007dff=0x7f0b006e;
        public static final int upsdk_category_button_select_pressed=0x7f0b006f;
        public static final int upsdk_white=0x7f0b0070;
        public static final int white=0x7f0b0003;
        public static final int white_translucent=0x7f0b0071;
    }
};
