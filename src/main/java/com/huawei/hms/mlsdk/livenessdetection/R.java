package com.huawei.hms.mlsdk.livenessdetection;

public final class R {
	private R(){}

	public static final class color {
		public static final int customviewtextcolor = 0x7f060043;
		public static final int textcolor = 0x7f060124;
		public static final int dialogcolor = 0x7f06006c;
		public static final int dialogcolorblue = 0x7f06006d;
		public static final int livenessbg = 0x7f060081;
		public static final int circlecolor = 0x7f06003b;
		public static final int acrtextcolor = 0x7f06001c;
		public static final int progresscolorblue = 0x7f0600e9;
		public static final int statecolor = 0x7f0600ff;
		public static final int acrcolor = 0x7f06001b;
		public static final int texttipcolor = 0x7f060129;

		private color(){}
	}

	public static final class drawable {
		public static final int ic_back = 0x7f0800c6;
		public static final int dialogbg = 0x7f0800c1;

		private drawable(){}
	}

	public static final class id {
		public static final int surfaceviewprogress = 0x7f0a037b;
		public static final int mlkit_liveness_decode_succeeded = 0x7f0a0246;
		public static final int promptmessage = 0x7f0a02d6;
		public static final int mlkit_liveness_decode_low_power = 0x7f0a0245;
		public static final int img_back = 0x7f0a01b8;
		public static final int mlkit_liveness_decode_failed = 0x7f0a0244;
		public static final int customcircleprogressview = 0x7f0a0115;
		public static final int IDpreview_view = 0x7f0a0007;
		public static final int tool_bar = 0x7f0a03ba;
		public static final int layout_back = 0x7f0a01ee;
		public static final int twoButtonLayout = 0x7f0a03e9;
		public static final int masking_top = 0x7f0a0212;
		public static final int masking_bottom = 0x7f0a020f;
		public static final int masking_right = 0x7f0a0211;
		public static final int tv_title = 0x7f0a03e5;
		public static final int mlkit_liveness_end_detect_liveness = 0x7f0a0247;
		public static final int mlkit_liveness_auto_focus = 0x7f0a0241;
		public static final int masking_left = 0x7f0a0210;
		public static final int mlkit_liveness_quit = 0x7f0a0248;
		public static final int fl_id = 0x7f0a0187;
		public static final int mlkit_camera_preview_ha_begin = 0x7f0a023f;
		public static final int message = 0x7f0a0237;
		public static final int content = 0x7f0a00fd;
		public static final int mlkit_liveness_rec_failed = 0x7f0a0249;
		public static final int mlkit_camera_preview_ha_end = 0x7f0a0240;
		public static final int mlkit_liveness_upload_detect_info = 0x7f0a024d;
		public static final int mlkit_liveness_restart_preview = 0x7f0a024a;
		public static final int mlkit_camera_auto_focus = 0x7f0a023b;
		public static final int mlkit_liveness_start_detect_liveness = 0x7f0a024c;
		public static final int mlkit_liveness_start_detect_face = 0x7f0a024b;
		public static final int mlkit_liveness_decode_face_ok = 0x7f0a0243;
		public static final int mlkit_camera_ha_quit = 0x7f0a023c;
		public static final int mlkit_camera_picture_ha_begin = 0x7f0a023d;
		public static final int mlkit_camera_picture_ha_end = 0x7f0a023e;
		public static final int mlkit_liveness_decode = 0x7f0a0242;

		private id(){}
	}
	public static final class layout {
		public static final int mlkit_custom_detection_layout = 0x7f0d00ee;
		public static final int dialog_layout = 0x7f0d0077;

		private layout(){}
	}
	public static final class attr {
		public static final int tcpv_arc_end_color = 0x7f0403fa;
		public static final int showprocessfour = 0x7f040350;
		public static final int tcpv_hint_text_color = 0x7f040403;
		public static final int tcpv_arc_start_color = 0x7f0403fb;
		public static final int tcpv_blank_angle = 0x7f0403fd;
		public static final int tcpv_hint_semicircle_rate = 0x7f040400;
		public static final int tcpv_arc_background_color = 0x7f0403f9;
		public static final int backcolor = 0x7f040042;
		public static final int tcpv_hint_text_padding = 0x7f040404;
		public static final int tcpv_hint_show = 0x7f040401;
		public static final int tcpv_total_progress = 0x7f040407;
		public static final int tcpv_animation_duration = 0x7f0403f8;
		public static final int tcpv_background_color = 0x7f0403fc;
		public static final int tcpv_hint_background_color = 0x7f0403ff;
		public static final int tcpv_hint_text = 0x7f040402;
		public static final int tcpv_border_width = 0x7f0403fe;
		public static final int tcpv_hint_text_size = 0x7f040405;
		public static final int tcpv_start_angle = 0x7f040406;

		private attr(){}
	}

	public static final class string {
		public static final int app_name = 0x7f12004d;
		public static final int mlkit_liveness_detect_backIcon = 0x7f1201d2;
		public static final int mlkit_liveness_detect_tips = 0x7f1201d8;
		public static final int mlkit_liveness_detect_identifying = 0x7f1201d5;
		public static final int mlkit_liveness_detect_noface_is_detected = 0x7f1201d7;
		public static final int mlkit_liveness_detect_dialogtipsnext = 0x7f1201d4;
		public static final int mlkit_liveness_detect_dialogtips = 0x7f1201d3;
		public static final int mlkit_liveness_detect_name = 0x7f1201d6;

		private string(){}
	}

	public static final class style {
		public static final int lightNoTitleTheme = 0x7f1302df;
		public static final int Dialog = 0x7f1300e7;

		private style(){}
	}
	public static final class styleable {
		public static final int[] CircleProgressView = {
				0x7f040042, 0x7f040350, 0x7f0403f8, 0x7f0403f9,
				0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd,
				0x7f0403fe, 0x7f0403ff, 0x7f040400, 0x7f040401,
				0x7f040402, 0x7f040403, 0x7f040404, 0x7f040405,
				0x7f040406, 0x7f040407
		};
		public static final int CircleProgressView_tcpv_hint_text_padding = 14;
		public static final int CircleProgressView_tcpv_hint_semicircle_rate = 10;
		public static final int CircleProgressView_tcpv_background_color = 6;
		public static final int CircleProgressView_tcpv_border_width = 8;
		public static final int CircleProgressView_backcolor = 0;
		public static final int CircleProgressView_tcpv_hint_background_color = 9;
		public static final int CircleProgressView_tcpv_total_progress = 17;
		public static final int CircleProgressView_showprocessfour = 1;
		public static final int CircleProgressView_tcpv_blank_angle = 7;
		public static final int CircleProgressView_tcpv_arc_background_color = 3;
		public static final int CircleProgressView_tcpv_hint_show = 11;
		public static final int CircleProgressView_tcpv_arc_start_color = 5;
		public static final int CircleProgressView_tcpv_hint_text = 12;
		public static final int CircleProgressView_tcpv_hint_text_color = 13;
		public static final int CircleProgressView_tcpv_arc_end_color = 4;
		public static final int CircleProgressView_tcpv_start_angle = 16;
		public static final int CircleProgressView_tcpv_hint_text_size = 15;
		public static final int CircleProgressView_tcpv_animation_duration = 2;

		private styleable(){}
	}
}
