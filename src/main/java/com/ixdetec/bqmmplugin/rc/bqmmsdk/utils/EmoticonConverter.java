/*
 * Maps the API's response models (emoticon packages, package categories, ad banners and single
 * emoticons) onto the SDK's own bean classes. Categories and banners convert their package lists
 * through convertPackages, which converts each package with the downloaded flag set, and each
 * package converts its emoticon list through convertEmoticons. The Context is used only to build
 * the chat icon's local file path.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.AdBannerInfoBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.AdBannerInfo;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.util.ArrayList;
import java.util.List;

public class EmoticonConverter {
    public EmoticonConverter() {
    }

    public static List<EmojiPackage> convertPackages(Context context, List<EmoticonPackage> packages) {
        // Every package converted through here is treated as downloaded, so its chat icon path is
        // filled in.
        return convertPackagesWithFlag(context, packages, true);
    }

    public static List<EmojiPackage> convertPackagesWithFlag(Context context, List<EmoticonPackage> packages, Boolean flag) {
        // Element order is kept; a null list yields null rather than an empty list.
        if(packages != null) {
            List<EmojiPackage> list = new ArrayList();

            for(int i = 0; i < packages.size(); ++i) {
                EmojiPackage emojiPackage = convertPackage(context, packages.get(i), flag);
                list.add(emojiPackage);
            }

            return list;
        } else {
            return null;
        }
    }

    public static EmojiPackage convertPackage(Context context, EmoticonPackage cEmoticonPackage, boolean flag) {
        EmojiPackage emojiPackage = new EmojiPackage();
        emojiPackage.setBanner(cEmoticonPackage.getBanner());
        emojiPackage.setChatIcon(cEmoticonPackage.getChatIcon());
        // The flag controls two things: whether the chat icon's local file path is computed, and
        // the downloaded marker set below; with false the path is left unset.
        if(flag) {
            emojiPackage.setPathofchatIcon(EmoticonFiles.getFilePath(context, cEmoticonPackage.getGuid(), "", 0));
        }

        emojiPackage.setCopyright(cEmoticonPackage.getCopyright());
        emojiPackage.setCover(cEmoticonPackage.getCover());
        emojiPackage.setCreatetime(cEmoticonPackage.getCreateTime());
        emojiPackage.setDisplayOrder(cEmoticonPackage.getDisplayOrder());
        emojiPackage.setGuid(cEmoticonPackage.getGuid());
        emojiPackage.setIntro(cEmoticonPackage.getIntro());
        emojiPackage.setName(cEmoticonPackage.getName());
        emojiPackage.setType(cEmoticonPackage.getType());
        emojiPackage.setUpdatetime(cEmoticonPackage.getUpdateTime());
        emojiPackage.setIshaddown(flag);
        // Every converted package gets the string "1" here, whatever the source package holds.
        emojiPackage.setIsDefaultPackage("1");
        emojiPackage.setPromotion(cEmoticonPackage.getPromotion());
        emojiPackage.setIs_emoji(cEmoticonPackage.getIs_emoji());
        emojiPackage.setRecommend_pic(cEmoticonPackage.getRecommend_pic());
        emojiPackage.setPreload(cEmoticonPackage.getPreload());
        // A package without emoticons gets a null emoji list, since convertEmoticons returns null
        // for null.
        emojiPackage.setEmojis(convertEmoticons(cEmoticonPackage.getEmoticons()));
        return emojiPackage;
    }

    public static PackageCategoryBean convertCategory(Context context, PackageCategory pCategory) {
        PackageCategoryBean category = new PackageCategoryBean();
        category.setGuid(pCategory.getGuid());
        category.setCategoryName(pCategory.getCategoryName());
        category.setCodeField(pCategory.getCodeField());
        category.setActive(pCategory.getIsActive());
        // A null package list in the category leaves the bean's package list null.
        category.setEmojiPackages(convertPackages(context, pCategory.getEmoticonPackages()));
        return category;
    }

    public static List<PackageCategoryBean> convertCategories(Context context, List<PackageCategory> categories) {
        List<PackageCategoryBean> categoryList = new ArrayList();

        // categories must be non-null: size() is called on it without a check.
        for(int i = 0; i < categories.size(); ++i) {
            PackageCategoryBean categoryBean = convertCategory(context, categories.get(i));
            categoryList.add(categoryBean);
        }

        return categoryList;
    }

    public static AdBannerInfoBean convertAdBanner(Context context, AdBannerInfo cAdBanner) {
        AdBannerInfoBean adBanner = new AdBannerInfoBean();
        adBanner.setGuid(cAdBanner.getGuid());
        adBanner.setBannerName(cAdBanner.getBannerName());
        adBanner.setCodeField(cAdBanner.getCodeField());
        adBanner.setCreatetime(cAdBanner.getCreatetime());
        adBanner.setUpdatetime(cAdBanner.getUpdatetime());
        adBanner.setActive(cAdBanner.getIsActive());
        // Banner packages go through the same downloaded-flag conversion as category packages.
        adBanner.setEmojiPackages(convertPackages(context, cAdBanner.getEmoticionPackages()));
        return adBanner;
    }

    public static Emoji convertEmoticon(Emoticon cEmoticon) {
        Emoji emoji = new Emoji();
        emoji.setGuid(cEmoticon.getGuid());
        emoji.setEmoCode(cEmoticon.getEmoCode());
        // Surrounding whitespace is trimmed from the text; the text must be non-null for trim to
        // succeed.
        emoji.setEmoText(cEmoticon.getEmoText().trim());
        emoji.setMainImage(cEmoticon.getMainImage());
        emoji.setThumbail(cEmoticon.getThumbnail());
        // Without a package id the Emoji keeps whatever value it had after construction.
        if(cEmoticon.getPackage_id() != null) {
            emoji.setPackageId(cEmoticon.getPackage_id());
        }

        emoji.setIsEmoji(cEmoticon.getIsEmoji());
        return emoji;
    }

    public static List<Emoji> convertEmoticons(List<Emoticon> cEmoticons) {
        // Returns null for null input, as convertPackagesWithFlag does, so callers must handle a
        // null emoji list.
        if(cEmoticons == null) {
            return null;
        }
        List<Emoji> emojis = new ArrayList();

        for(int i = 0; i < cEmoticons.size(); ++i) {
            Emoji emoji = convertEmoticon(cEmoticons.get(i));
            emojis.add(emoji);
        }

        return emojis;
    }
}
