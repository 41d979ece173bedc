package com.belnevia.solrifen.user.activity;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorActivity;

/**
 * 选图页（PageHelper.openAblum 打开）：即图片选择器 MultiImageSelectorActivity，结果同样是
 * "select_result" 路径列表。
 */
public class PicutreSelectorActivity extends MultiImageSelectorActivity {
}
