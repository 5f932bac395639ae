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
};
