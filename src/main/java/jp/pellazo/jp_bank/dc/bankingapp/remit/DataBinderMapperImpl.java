/*
 * Turns an inflated view and its layout resource id into the matching binding object for 172
 * layouts. A resource id is first translated through layoutIds into a dense local number from 1 to
 * 172. That number picks one of four blocks of cases, and each case checks the root view's string
 * tag before it constructs its binding. InnerLayoutIdLookup holds the reverse path, from tag
 * string back to resource id, for getLayoutId. Both static tables are filled once in static
 * initializers and only read afterwards, and collectDependencies hands over the mappers of the
 * other modules.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AtmQrCodeRequestBinding;
import app.binding.AtmRadioItemBinding;
import app.binding.AtmTransactionAuthAppBinding;
import app.binding.AtmTransactionInitialBinding2;
import app.binding.CIGPaymentImageBinding;
import app.binding.CTRInputAccountIdBinding2;
import app.binding.CTROtherBankBranchSearchBinding;
import app.binding.CTRRemitHistoryListItemBinding;
import app.binding.CTRUseBeginBinding;
import app.binding.ChargeHelpBinding;
import app.binding.CheckBoxItemBinding;
import app.binding.ChoiceAltItemBinding;
import app.binding.ChoiceItemBinding;
import app.binding.CigPaymentImageZoomBinding2;
import app.binding.CigPaymentScanResultBindingImpl;
import app.binding.ConstraintItemBindingImpl;
import app.binding.CtrAmountInputBindingImpl;
import app.binding.CtrBranchSearchResultBinding;
import app.binding.CtrContainerBinding;
import app.binding.CtrDetailConfirmBinding;
import app.binding.CtrFinishFragmentBinding;
import app.binding.CtrHistoryListBindingImpl;
import app.binding.CtrInputBranchCodeBinding2;
import app.binding.CtrMessageDetailBinding2;
import app.binding.CtrMessageListBinding;
import app.binding.CtrOtherBankConfirmBinding;
import app.binding.CtrOtherBankRemitFinishBindingImpl;
import app.binding.CtrOtherBankSearchResultSelectBinding2;
import app.binding.CtrParentBinding;
import app.binding.CtrRemitHistoryItemBinding3;
import app.binding.CtrRemitInputBinding;
import app.binding.CtrSelectFromHistoryBinding2;
import app.binding.CtrSelectFromRegistListBindingImpl;
import app.binding.CtrServiceIntroduceBinding;
import app.binding.CtrStartUseAgreementFragmentBinding;
import app.binding.CtrStartUseFinishBinding2;
import app.binding.CtrTelMailRemitConfirmBinding2;
import app.binding.CtrTelMailRemitFinishBinding;
import app.binding.CtrTelMailRemitInputBinding;
import app.binding.CtrTimesDialogBinding;
import app.binding.CtrTopFragmentBinding;
import app.binding.CtrValueIdBusinessRemitConfirmBindingImpl;
import app.binding.CtrValueIdBusinessRemitFinishBinding2;
import app.binding.CtrValueIdBusinessSearchResultBinding;
import app.binding.CtrValueIdBusinessSelectBinding2;
import app.binding.DeclarationItemBinding;
import app.binding.DetailItemBinding3;
import app.binding.DialogRemitDestinationTypeSelectBinding;
import app.binding.FELNonResidentDeclaration3Binding;
import app.binding.FelDeclarationItemBinding;
import app.binding.FelNonResidentDeclaration1Binding;
import app.binding.FelNonResidentDeclaration1Binding2;
import app.binding.FelNonResidentDeclaration2Binding2;
import app.binding.FelNonResidentDeclarationConfirmBinding;
import app.binding.FelNonResidentDeclarationErrorBinding2;
import app.binding.FidoInstallTipsBinding2;
import app.binding.FragmentCtrHistoryDetailBinding;
import app.binding.FragmentCtrRemitHistoryListBinding;
import app.binding.FragmentCtrTopSelectListItemBinding;
import app.binding.FragmentKslAccountSelectionItemBinding;
import app.binding.FragmentMppTransferTotalConfirmSingleItemBinding;
import app.binding.FragmentRemitDetailOtherBankInputBinding;
import app.binding.FragmentRemitToBankRemitFinishBinding;
import app.binding.FragmentRemitToDesignationAmountBinding;
import app.binding.HistoryItemBinding;
import app.binding.IndicatorBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemRadioBinding;
import app.binding.KslAccountSelectionBinding2;
import app.binding.MessageListItemBinding;
import app.binding.MppAgencyNoInputBinding2;
import app.binding.MppPageTransferInputBinding;
import app.binding.MppTransferConfirmSingleBinding;
import app.binding.NonResidentDeclarationConfirmBinding;
import app.binding.NonResidentDeclarationItemBinding;
import app.binding.OptionItemBinding;
import app.binding.OtherBankHistoryBinding;
import app.binding.OtherBankHistoryBinding2;
import app.binding.OtherBankInputInfoBinding;
import app.binding.OtherBankSelectBinding;
import app.binding.OtherBankTransferBinding;
import app.binding.OtherBankTransferBinding3;
import app.binding.PageTransferAmountInputBinding;
import app.binding.PageTransferInputGovmentBinding;
import app.binding.PageTransferReceptionBinding;
import app.binding.PageTransferTotalConfirmMultiBinding;
import app.binding.PageTransferTotalFinalConfirmBinding;
import app.binding.PaperlessReceptionBinding;
import app.binding.PaperlessTransferFromChangeBinding;
import app.binding.PaperlessTransferHistoryDetailBinding;
import app.binding.PaperlessTransferHistoryListBinding;
import app.binding.PaperlessTransferToBinding;
import app.binding.PaperlessTransferToChangeBinding;
import app.binding.PayIssuerBinding;
import app.binding.PayeePaymentBinding;
import app.binding.PaymentDetailsBinding;
import app.binding.PaymentExtraDataConfirmBinding2;
import app.binding.PaymentItemBinding;
import app.binding.PaymentReceptionBindingImpl;
import app.binding.PublicMoneyAmountBinding;
import app.binding.PublicMoneyQRImportantsConfirmBinding2;
import app.binding.PublicMoneyQRPaymentConfirmBinding;
import app.binding.PublicMoneyQRPaymentFinishBinding2;
import app.binding.PublicMoneyQRPaymentHistoryDetailBindingImpl;
import app.binding.PublicMoneyQRScanBinding2;
import app.binding.PublicMoneyQRUseGuideBinding2;
import app.binding.QrCodeReadBinding;
import app.binding.RadioButtonItemBinding;
import app.binding.RadioItemBinding;
import app.binding.RadioItemBinding2;
import app.binding.RadioItemBinding3;
import app.binding.RadioItemBinding5;
import app.binding.RadioItemBinding7;
import app.binding.RadioStatusItemBinding;
import app.binding.RegisterAccountBinding;
import app.binding.RemitAccountInfoBindingImpl;
import app.binding.RemitAmountItemBinding;
import app.binding.RemitChargeConfirmDialogBinding;
import app.binding.RemitCommonPayHistoryDetailFragmentBinding;
import app.binding.RemitDetailConfirmBinding2;
import app.binding.RemitDetailInputBinding2;
import app.binding.RemitFinishFragmentBinding;
import app.binding.RemitHistoryDetailBinding;
import app.binding.RemitHistoryItemBinding;
import app.binding.RemitHistoryItemBinding3;
import app.binding.RemitHistoryItemBindingImpl;
import app.binding.RemitHistoryListBinding;
import app.binding.RemitHistoryListBinding3;
import app.binding.RemitHistoryListBinding4;
import app.binding.RemitImagePayHistoryDetailBinding2;
import app.binding.RemitInputAccountIdBinding2;
import app.binding.RemitInputBranchBinding;
import app.binding.RemitLimitHelpDialogBinding;
import app.binding.RemitSelectFromHistoryListBinding2;
import app.binding.RemitSelectFromRegisterListBinding;
import app.binding.RemitSendParentBinding;
import app.binding.RemitToBankBindingImpl;
import app.binding.RemitToBankConfirmFragmentBinding;
import app.binding.RemitToBankSelectBinding2;
import app.binding.RemitToBranchSearchBinding2;
import app.binding.RemitToBranchSearchResultBinding2;
import app.binding.RemitToYuuchoBankBinding2;
import app.binding.RemitTopBinding;
import app.binding.RemitTopMainBinding2;
import app.binding.RemitteeAmountBinding;
import app.binding.RemitteeBranchNameBinding;
import app.binding.RepetitiveRemitDialogBinding;
import app.binding.RepetitiveRemitPreventingDialogBinding;
import app.binding.SelectableItemBindingImpl;
import app.binding.SummaryBindingImpl;
import app.binding.SummaryItemBinding;
import app.binding.TPIPaymentAccountNoChangeBinding2;
import app.binding.TextPairBinding;
import app.binding.TextPairItemBinding;
import app.binding.TodayRemainBinding;
import app.binding.TpiAccountNoConfirmBindingImpl;
import app.binding.TpiAmountConfirmBinding;
import app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2;
import app.binding.TpiPaymentAccountNoConfirmItemBinding;
import app.binding.TpiPaymentAmountChangeBinding;
import app.binding.TpiPaymentAmountConfirmBindingImpl;
import app.binding.TpiPaymentAmountConfirmGeneralBinding;
import app.binding.TpiPaymentScanConfirmBindingImpl;
import app.binding.TpiPaymentTotalConfirmFragmentBindingImpl;
import app.binding.TppPaperlessTransferFromBinding;
import app.binding.TransferAccountInputBinding;
import app.binding.UgePaymentConfirmBinding2;
import app.binding.UgePaymentUseGuideBinding;
import app.binding.VariousPaymentBinding;
import app.binding.VariousPaymentItemBinding;
import app.binding.VariousPaymentItemBinding3;
import app.binding.YuuchoBankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime calls these overrides rather
 * than application code. No per-instance state exists: every table is static and shared by all
 * instances, so creating several mappers costs no more than the object itself. Its behaviour
 * depends on three parallel lists staying in step: the constants, the layoutIds puts with the
 * switch cases, and the sKeys puts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 172 with no gaps and no repeats. None of them is 0, because
   * SparseIntArray.get answers 0 for a resource id it does not hold, and getDataBinder reads any
   * value not above 0 as a layout this mapper does not own. Giving a layout the id 0 would make it
   * unreachable.
   */
  private static final int LAYOUT_CTRMESSAGELISTITEM = 1;

  /**
   * Each constant is used in exactly two places: a put in the layoutIds static block and one case
   * label in a switch. Changing a value here without moving its case into the block that the new
   * value selects makes getDataBinder return null for that layout.
   */
  private static final int LAYOUT_CTRREMITHISTORYLISTFLAGADDRESSITEM = 2;

  private static final int LAYOUT_CTRREMITHISTORYLISTITEM = 3;

  private static final int LAYOUT_CTRREMITHISTORYLISTOTHERBANKITEM = 4;

  private static final int LAYOUT_CTRREMITHISTORYLISTSHOWYOURBANKITEM = 5;

  private static final int LAYOUT_CTRSELECTFROMHISTORYLISTALTERNATESIGNITEM = 6;

  private static final int LAYOUT_CTRSELECTFROMHISTORYLISTITEM = 7;

  private static final int LAYOUT_CTRSELECTFROMHISTORYLISTOTHERBANKITEM = 8;

  private static final int LAYOUT_CTRSELECTFROMHISTORYLISTVALUEIDITEM = 9;

  /**
   * Ids 10 to 19 are the dialog_ layouts. They are numbered straight after the nine list-item
   * layouts and, like them, are served by the first inline switch because (19 - 1) / 50 is still
   * 0.
   */
  private static final int LAYOUT_DIALOGCTRTIMES = 10;

  private static final int LAYOUT_DIALOGREMITCHARGECONFIRM = 11;

  private static final int LAYOUT_DIALOGREMITCHARGEHELP = 12;

  private static final int LAYOUT_DIALOGREMITDESTINATIONTYPESELECT = 13;

  private static final int LAYOUT_DIALOGREMITDESTINATIONTYPESELECTITEM = 14;

  private static final int LAYOUT_DIALOGREMITLIMITAMOUNTHELP = 15;

  private static final int LAYOUT_DIALOGREMITLIMITAMOUNTHELPLISTITEM = 16;

  private static final int LAYOUT_DIALOGREPETITIVEPAYMENTPREVENTING = 17;

  private static final int LAYOUT_DIALOGREPETITIVEPREVENTING = 18;

  private static final int LAYOUT_DIALOGVARIOUSPAYMENT = 19;

  /**
   * Ids 20 through 50 are fragment_ layouts that still fall in the first block. The split into
   * blocks follows only the number, not the layout prefix, so fragment layouts end up spread
   * across all four blocks of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTATMTRANSACTIONAUTHAPP = 20;

  private static final int LAYOUT_FRAGMENTATMTRANSACTIONINITIAL = 21;

  private static final int LAYOUT_FRAGMENTATMTRANSACTIONQRCODE = 22;

  private static final int LAYOUT_FRAGMENTATMTRANSACTIONQRCODEREQUEST = 23;

  private static final int LAYOUT_FRAGMENTCIGPAYMENTIMAGE = 24;

  private static final int LAYOUT_FRAGMENTCIGPAYMENTIMAGEZOOM = 25;

  private static final int LAYOUT_FRAGMENTCIGPAYMENTSCANRESULT = 26;

  private static final int LAYOUT_FRAGMENTCTRAMOUNTINPUT = 27;

  private static final int LAYOUT_FRAGMENTCTRCONTAINER = 28;

  private static final int LAYOUT_FRAGMENTCTRDETAILCONFIRM = 29;

  private static final int LAYOUT_FRAGMENTCTRFINISH = 30;

  private static final int LAYOUT_FRAGMENTCTRHISTORYDETAIL = 31;

  private static final int LAYOUT_FRAGMENTCTRHISTORYLIST = 32;

  private static final int LAYOUT_FRAGMENTCTRINPUTACCOUNTID = 33;

  private static final int LAYOUT_FRAGMENTCTRINPUTBRANCHCODE = 34;

  private static final int LAYOUT_FRAGMENTCTRMESSAGEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTCTRMESSAGELIST = 36;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCH = 37;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULT = 38;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULTITEM = 39;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKDETIALCONFIRM = 40;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKINPUTINFO = 41;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKREMITFINISH = 42;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECT = 43;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECTITEM = 44;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKSELECT = 45;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKSELECTITEM = 46;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKTRANSFER = 47;

  private static final int LAYOUT_FRAGMENTCTROTHERBANKTRANSFERLISTITEM = 48;

  private static final int LAYOUT_FRAGMENTCTRPARENT = 49;

  /**
   * Id 50 is the last one served by the first inline switch, since (50 - 1) / 50 = 0. The next id,
   * 51, gives (51 - 1) / 50 = 1. A constant that crosses such a boundary must have its case moved
   * to the other block.
   */
  private static final int LAYOUT_FRAGMENTCTRREMITHISTORYLIST = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so its case lives in the second inline switch
   * of getDataBinder, not in the first.
   */
  private static final int LAYOUT_FRAGMENTCTRSELECTFROMHISTORY = 51;

  private static final int LAYOUT_FRAGMENTCTRSELECTFROMREGISTLIST = 52;

  private static final int LAYOUT_FRAGMENTCTRSELECTFROMREGISTLISTITEM = 53;

  private static final int LAYOUT_FRAGMENTCTRSERVICEINTRODUCE = 54;

  private static final int LAYOUT_FRAGMENTCTRSTARTUSEAGREEMENT = 55;

  private static final int LAYOUT_FRAGMENTCTRSTARTUSEFINISH = 56;

  private static final int LAYOUT_FRAGMENTCTRTELMAILCONFIRM = 57;

  private static final int LAYOUT_FRAGMENTCTRTELMAILREMITFINISH = 58;

  private static final int LAYOUT_FRAGMENTCTRTELMAILREMITINPUT = 59;

  private static final int LAYOUT_FRAGMENTCTRTOYUUCHOBANK = 60;

  private static final int LAYOUT_FRAGMENTCTRTOYUUCHOBANKITEM = 61;

  private static final int LAYOUT_FRAGMENTCTRTOP = 62;

  private static final int LAYOUT_FRAGMENTCTRTOPSELECTLISTITEM = 63;

  private static final int LAYOUT_FRAGMENTCTRUSEBEGIN = 64;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITCONFIRM = 65;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITFINISH = 66;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITINPUT = 67;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULT = 68;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULTITEM = 69;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECT = 70;

  private static final int LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECTITEM = 71;

  /**
   * Ids 72 and 73 carry no ctr prefix, but they sit in the second block with the ctr layouts
   * because their numbers fall between 51 and 100.
   */
  private static final int LAYOUT_FRAGMENTDETAILINPUT = 72;

  private static final int LAYOUT_FRAGMENTDETAILOTHERBANKINPUT = 73;

  private static final int LAYOUT_FRAGMENTFIDOINSTALLTIPS = 74;

  private static final int LAYOUT_FRAGMENTKSLACCOUNTSELECTION = 75;

  private static final int LAYOUT_FRAGMENTKSLACCOUNTSELECTIONITEM = 76;

  private static final int LAYOUT_FRAGMENTMPPAGENCYNOINPUT = 77;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERACCOUNTINPUTNTA = 78;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERAMOUNTINPUTNTA = 79;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTGOVMENT = 80;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTNONEGOVMENT = 81;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERRECEPTION = 82;

  private static final int LAYOUT_FRAGMENTMPPPAGETRANSFERTOTALFINALCONFIRM = 83;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERRECEPTIONITEM = 84;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTI = 85;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIDETAILITEM = 86;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIITEM = 87;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLE = 88;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLEITEM = 89;

  private static final int LAYOUT_FRAGMENTMPPTRANSFERTOTALFINALCONFIRMITEM = 90;

  private static final int LAYOUT_FRAGMENTOTHERBANKTRANSFER = 91;

  private static final int LAYOUT_FRAGMENTOTHERBANKTRANSFERLISTITEM = 92;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERFROM = 93;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERFROMCHANGE = 94;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYDETAIL = 95;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYLIST = 96;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERRECEPTION = 97;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERTO = 98;

  private static final int LAYOUT_FRAGMENTPAPERLESSTRANSFERTOCHANGE = 99;

  /**
   * Last id of the second inline switch, since (100 - 1) / 50 = 1. Id 101 already gives 2 and is
   * handled by bindFragmentLayouts.
   */
  private static final int LAYOUT_FRAGMENTPUBLICMONEYPAYMENTHISTORYDETAIL = 100;

  /**
   * First id handled by the static helper bindFragmentLayouts, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRIMPORTANTSCONFIRM = 101;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRM = 102;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRMITEM = 103;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISH = 104;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISHITEM = 105;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRSCAN = 106;

  private static final int LAYOUT_FRAGMENTPUBLICMONEYQRUSEGUIDE = 107;

  private static final int LAYOUT_FRAGMENTREMITCOMMONPAYHISTORYDETAIL = 108;

  private static final int LAYOUT_FRAGMENTREMITDETAILCONFIRM = 109;

  private static final int LAYOUT_FRAGMENTREMITFINISH = 110;

  private static final int LAYOUT_FRAGMENTREMITHISTORYDETAIL = 111;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLIST = 112;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTITEM = 113;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORY = 114;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAPERLESS = 115;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAYEE = 116;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPUBLIC = 117;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMREADING = 118;

  private static final int LAYOUT_FRAGMENTREMITHISTORYLISTTRANSFERHISTORY = 119;

  private static final int LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAIL = 120;

  private static final int LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAILITEM = 121;

  private static final int LAYOUT_FRAGMENTREMITINPUTACCOUNT = 122;

  private static final int LAYOUT_FRAGMENTREMITINPUTBRANCHCODE = 123;

  private static final int LAYOUT_FRAGMENTREMITMETHODSELECTLISTITEM = 124;

  private static final int LAYOUT_FRAGMENTREMITOTHERBANKHISTORYLISTITEM = 125;

  private static final int LAYOUT_FRAGMENTREMITPAYMENTMETHODSELECTLISTITEM = 126;

  private static final int LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLIST = 127;

  private static final int LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLISTITEM = 128;

  private static final int LAYOUT_FRAGMENTREMITSELECTFROMOTHERBANKHISTORYLISTITEM = 129;

  private static final int LAYOUT_FRAGMENTREMITSELECTFROMREGISTLIST = 130;

  private static final int LAYOUT_FRAGMENTREMITSELECTFROMREGISTLISTITEM = 131;

  private static final int LAYOUT_FRAGMENTREMITSENDPARENT = 132;

  private static final int LAYOUT_FRAGMENTREMITTOBANK = 133;

  private static final int LAYOUT_FRAGMENTREMITTOBANKCONFIRM = 134;

  private static final int LAYOUT_FRAGMENTREMITTOBANKITEM = 135;

  private static final int LAYOUT_FRAGMENTREMITTOBANKREMITFINISH = 136;

  private static final int LAYOUT_FRAGMENTREMITTOBANKSELECT = 137;

  private static final int LAYOUT_FRAGMENTREMITTOBANKSELECTITEM = 138;

  private static final int LAYOUT_FRAGMENTREMITTOBRANCHSEARCH = 139;

  private static final int LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULT = 140;

  private static final int LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULTITEM = 141;

  private static final int LAYOUT_FRAGMENTREMITTODESIGNATIONAMOUNT = 142;

  private static final int LAYOUT_FRAGMENTREMITTOYUUCHOBANK = 143;

  private static final int LAYOUT_FRAGMENTREMITTOP = 144;

  private static final int LAYOUT_FRAGMENTREMITTOPMAIN = 145;

  private static final int LAYOUT_FRAGMENTREMITVARIOUSPAYMENTSELECTLISTITEM = 146;

  private static final int LAYOUT_FRAGMENTREMITYUUCHOBANKLISTITEM = 147;

  private static final int LAYOUT_FRAGMENTRESIDENTDECLARATION1 = 148;

  private static final int LAYOUT_FRAGMENTRESIDENTDECLARATION2 = 149;

  /**
   * Last id in bindFragmentLayouts: (150 - 1) / 50 = 2. The confirm and error variants that
   * follow, ids 151 and 152, give 3, so the resident declaration layouts are split over two helper
   * methods.
   */
  private static final int LAYOUT_FRAGMENTRESIDENTDECLARATION3 = 150;

  /**
   * First id of the fourth block, since (151 - 1) / 50 = 3. That block is served by
   * bindResidentAndItemLayouts.
   */
  private static final int LAYOUT_FRAGMENTRESIDENTDECLARATIONCONFIRM = 151;

  private static final int LAYOUT_FRAGMENTRESIDENTDECLARATIONERROR = 152;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCHANGE = 153;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMDT0040 = 154;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMGENERALDT = 155;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCHANGE = 156;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMDT0040 = 157;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMGENERAL = 158;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMMT = 159;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTEXTRADATACONFIRMDT0040 = 160;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTRECEPTION = 161;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTSCANCONFIRM = 162;

  private static final int LAYOUT_FRAGMENTTPIPAYMENTTOTALCONFIRM = 163;

  private static final int LAYOUT_FRAGMENTUGEPAYMENTCONFIRM = 164;

  private static final int LAYOUT_FRAGMENTUGEPAYMENTUSEGUIDE = 165;

  /**
   * Ids 166 to 172 are the item_ layouts. They share the last block with the tpi and uge fragments
   * only because of their numbers.
   */
  private static final int LAYOUT_ITEMCHECKAREA = 166;

  private static final int LAYOUT_ITEMPAPERLESSTRANSFERHISTORYLIST = 167;

  private static final int LAYOUT_ITEMPUBLICMONEYPAYMENTHISTORYDETAIL = 168;

  private static final int LAYOUT_ITEMRESIDENTDECLARATION1 = 169;

  private static final int LAYOUT_ITEMRESIDENTDECLARATION2 = 170;

  private static final int LAYOUT_ITEMRESIDENTDECLARATION3 = 171;

  /**
   * Highest local id. Ids up to 200 would still give (200 - 1) / 50 = 3 and reach
   * bindResidentAndItemLayouts. Id 201 gives 4, which no branch of getDataBinder tests, so such a
   * layout would silently get null.
   */
  private static final int LAYOUT_ITEMRESIDENTDECLARATIONCONFIRM = 172;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The capacity of 172
   * equals the number of put calls in the static block below. A lookup of any key not put here
   * returns 0, and that is the signal getDataBinder uses to reject the view without touching its
   * tag.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(172);

  static {
    // The static block runs once, at class initialization, before any method of the class can read
    // the table. Each resource id is put once; a second put with the same key would replace the
    // earlier local id rather than add a row.
    layoutIds.put(R.layout.ctr_message_list_item, LAYOUT_CTRMESSAGELISTITEM);
    layoutIds.put(R.layout.ctr_remit_history_list_flag_address_item, LAYOUT_CTRREMITHISTORYLISTFLAGADDRESSITEM);
    layoutIds.put(R.layout.ctr_remit_history_list_item, LAYOUT_CTRREMITHISTORYLISTITEM);
    layoutIds.put(R.layout.ctr_remit_history_list_other_bank_item, LAYOUT_CTRREMITHISTORYLISTOTHERBANKITEM);
    layoutIds.put(R.layout.ctr_remit_history_list_show_your_bank_item, LAYOUT_CTRREMITHISTORYLISTSHOWYOURBANKITEM);
    layoutIds.put(R.layout.ctr_select_from_history_list_alternate_sign_item, LAYOUT_CTRSELECTFROMHISTORYLISTALTERNATESIGNITEM);
    layoutIds.put(R.layout.ctr_select_from_history_list_item, LAYOUT_CTRSELECTFROMHISTORYLISTITEM);
    layoutIds.put(R.layout.ctr_select_from_history_list_other_bank_item, LAYOUT_CTRSELECTFROMHISTORYLISTOTHERBANKITEM);
    layoutIds.put(R.layout.ctr_select_from_history_list_value_id_item, LAYOUT_CTRSELECTFROMHISTORYLISTVALUEIDITEM);
    // Dialog layouts start here and take local ids 10 to 19, all of which fall in the first block.
    layoutIds.put(R.layout.dialog_ctr_times, LAYOUT_DIALOGCTRTIMES);
    layoutIds.put(R.layout.dialog_remit_charge_confirm, LAYOUT_DIALOGREMITCHARGECONFIRM);
    layoutIds.put(R.layout.dialog_remit_charge_help, LAYOUT_DIALOGREMITCHARGEHELP);
    layoutIds.put(R.layout.dialog_remit_destination_type_select, LAYOUT_DIALOGREMITDESTINATIONTYPESELECT);
    layoutIds.put(R.layout.dialog_remit_destination_type_select_item, LAYOUT_DIALOGREMITDESTINATIONTYPESELECTITEM);
    layoutIds.put(R.layout.dialog_remit_limit_amount_help, LAYOUT_DIALOGREMITLIMITAMOUNTHELP);
    layoutIds.put(R.layout.dialog_remit_limit_amount_help_list_item, LAYOUT_DIALOGREMITLIMITAMOUNTHELPLISTITEM);
    layoutIds.put(R.layout.dialog_repetitive_payment_preventing, LAYOUT_DIALOGREPETITIVEPAYMENTPREVENTING);
    layoutIds.put(R.layout.dialog_repetitive_preventing, LAYOUT_DIALOGREPETITIVEPREVENTING);
    layoutIds.put(R.layout.dialog_various_payment, LAYOUT_DIALOGVARIOUSPAYMENT);
    // From here on the resource names start with fragment_. Their local ids begin at 20 and run to
    // 165, across all four blocks.
    layoutIds.put(R.layout.fragment_atm_transaction_auth_app, LAYOUT_FRAGMENTATMTRANSACTIONAUTHAPP);
    layoutIds.put(R.layout.fragment_atm_transaction_initial, LAYOUT_FRAGMENTATMTRANSACTIONINITIAL);
    layoutIds.put(R.layout.fragment_atm_transaction_qr_code, LAYOUT_FRAGMENTATMTRANSACTIONQRCODE);
    layoutIds.put(R.layout.fragment_atm_transaction_qr_code_request, LAYOUT_FRAGMENTATMTRANSACTIONQRCODEREQUEST);
    layoutIds.put(R.layout.fragment_cig_payment_image, LAYOUT_FRAGMENTCIGPAYMENTIMAGE);
    layoutIds.put(R.layout.fragment_cig_payment_image_zoom, LAYOUT_FRAGMENTCIGPAYMENTIMAGEZOOM);
    layoutIds.put(R.layout.fragment_cig_payment_scan_result, LAYOUT_FRAGMENTCIGPAYMENTSCANRESULT);
    layoutIds.put(R.layout.fragment_ctr_amount_input, LAYOUT_FRAGMENTCTRAMOUNTINPUT);
    layoutIds.put(R.layout.fragment_ctr_container, LAYOUT_FRAGMENTCTRCONTAINER);
    layoutIds.put(R.layout.fragment_ctr_detail_confirm, LAYOUT_FRAGMENTCTRDETAILCONFIRM);
    layoutIds.put(R.layout.fragment_ctr_finish, LAYOUT_FRAGMENTCTRFINISH);
    layoutIds.put(R.layout.fragment_ctr_history_detail, LAYOUT_FRAGMENTCTRHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_ctr_history_list, LAYOUT_FRAGMENTCTRHISTORYLIST);
    layoutIds.put(R.layout.fragment_ctr_input_account_id, LAYOUT_FRAGMENTCTRINPUTACCOUNTID);
    layoutIds.put(R.layout.fragment_ctr_input_branch_code, LAYOUT_FRAGMENTCTRINPUTBRANCHCODE);
    layoutIds.put(R.layout.fragment_ctr_message_detail, LAYOUT_FRAGMENTCTRMESSAGEDETAIL);
    layoutIds.put(R.layout.fragment_ctr_message_list, LAYOUT_FRAGMENTCTRMESSAGELIST);
    layoutIds.put(R.layout.fragment_ctr_other_bank_branch_search, LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCH);
    layoutIds.put(R.layout.fragment_ctr_other_bank_branch_search_result, LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULT);
    layoutIds.put(R.layout.fragment_ctr_other_bank_branch_search_result_item, LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULTITEM);
    // The resource name is spelled detial here, in the tag string of its case and in its sKeys
    // key. All three must keep the same spelling, or lookups by id and by tag stop meeting.
    layoutIds.put(R.layout.fragment_ctr_other_bank_detial_confirm, LAYOUT_FRAGMENTCTROTHERBANKDETIALCONFIRM);
    layoutIds.put(R.layout.fragment_ctr_other_bank_input_info, LAYOUT_FRAGMENTCTROTHERBANKINPUTINFO);
    layoutIds.put(R.layout.fragment_ctr_other_bank_remit_finish, LAYOUT_FRAGMENTCTROTHERBANKREMITFINISH);
    layoutIds.put(R.layout.fragment_ctr_other_bank_search_result_select, LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECT);
    layoutIds.put(R.layout.fragment_ctr_other_bank_search_result_select_item, LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECTITEM);
    layoutIds.put(R.layout.fragment_ctr_other_bank_select, LAYOUT_FRAGMENTCTROTHERBANKSELECT);
    layoutIds.put(R.layout.fragment_ctr_other_bank_select_item, LAYOUT_FRAGMENTCTROTHERBANKSELECTITEM);
    layoutIds.put(R.layout.fragment_ctr_other_bank_transfer, LAYOUT_FRAGMENTCTROTHERBANKTRANSFER);
    layoutIds.put(R.layout.fragment_ctr_other_bank_transfer_list_item, LAYOUT_FRAGMENTCTROTHERBANKTRANSFERLISTITEM);
    layoutIds.put(R.layout.fragment_ctr_parent, LAYOUT_FRAGMENTCTRPARENT);
    layoutIds.put(R.layout.fragment_ctr_remit_history_list, LAYOUT_FRAGMENTCTRREMITHISTORYLIST);
    layoutIds.put(R.layout.fragment_ctr_select_from_history, LAYOUT_FRAGMENTCTRSELECTFROMHISTORY);
    layoutIds.put(R.layout.fragment_ctr_select_from_regist_list, LAYOUT_FRAGMENTCTRSELECTFROMREGISTLIST);
    layoutIds.put(R.layout.fragment_ctr_select_from_regist_list_item, LAYOUT_FRAGMENTCTRSELECTFROMREGISTLISTITEM);
    layoutIds.put(R.layout.fragment_ctr_service_introduce, LAYOUT_FRAGMENTCTRSERVICEINTRODUCE);
    layoutIds.put(R.layout.fragment_ctr_start_use_agreement, LAYOUT_FRAGMENTCTRSTARTUSEAGREEMENT);
    layoutIds.put(R.layout.fragment_ctr_start_use_finish, LAYOUT_FRAGMENTCTRSTARTUSEFINISH);
    layoutIds.put(R.layout.fragment_ctr_tel_mail_confirm, LAYOUT_FRAGMENTCTRTELMAILCONFIRM);
    layoutIds.put(R.layout.fragment_ctr_tel_mail_remit_finish, LAYOUT_FRAGMENTCTRTELMAILREMITFINISH);
    layoutIds.put(R.layout.fragment_ctr_tel_mail_remit_input, LAYOUT_FRAGMENTCTRTELMAILREMITINPUT);
    layoutIds.put(R.layout.fragment_ctr_to_yuucho_bank, LAYOUT_FRAGMENTCTRTOYUUCHOBANK);
    layoutIds.put(R.layout.fragment_ctr_to_yuucho_bank_item, LAYOUT_FRAGMENTCTRTOYUUCHOBANKITEM);
    layoutIds.put(R.layout.fragment_ctr_top, LAYOUT_FRAGMENTCTRTOP);
    layoutIds.put(R.layout.fragment_ctr_top_select_list_item, LAYOUT_FRAGMENTCTRTOPSELECTLISTITEM);
    layoutIds.put(R.layout.fragment_ctr_use_begin, LAYOUT_FRAGMENTCTRUSEBEGIN);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_remit_confirm, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITCONFIRM);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_remit_finish, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITFINISH);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_remit_input, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITINPUT);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_search_result, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULT);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_search_result_item, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULTITEM);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_select, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECT);
    layoutIds.put(R.layout.fragment_ctr_value_id_business_select_item, LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECTITEM);
    layoutIds.put(R.layout.fragment_detail_input, LAYOUT_FRAGMENTDETAILINPUT);
    layoutIds.put(R.layout.fragment_detail_other_bank_input, LAYOUT_FRAGMENTDETAILOTHERBANKINPUT);
    layoutIds.put(R.layout.fragment_fido_install_tips, LAYOUT_FRAGMENTFIDOINSTALLTIPS);
    layoutIds.put(R.layout.fragment_ksl_account_selection, LAYOUT_FRAGMENTKSLACCOUNTSELECTION);
    layoutIds.put(R.layout.fragment_ksl_account_selection_item, LAYOUT_FRAGMENTKSLACCOUNTSELECTIONITEM);
    layoutIds.put(R.layout.fragment_mpp_agency_no_input, LAYOUT_FRAGMENTMPPAGENCYNOINPUT);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_account_input_nta, LAYOUT_FRAGMENTMPPPAGETRANSFERACCOUNTINPUTNTA);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_amount_input_nta, LAYOUT_FRAGMENTMPPPAGETRANSFERAMOUNTINPUTNTA);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_input_govment, LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTGOVMENT);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_input_none_govment, LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTNONEGOVMENT);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_reception, LAYOUT_FRAGMENTMPPPAGETRANSFERRECEPTION);
    layoutIds.put(R.layout.fragment_mpp_page_transfer_total_final_confirm, LAYOUT_FRAGMENTMPPPAGETRANSFERTOTALFINALCONFIRM);
    layoutIds.put(R.layout.fragment_mpp_transfer_reception_item, LAYOUT_FRAGMENTMPPTRANSFERRECEPTIONITEM);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_confirm_multi, LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTI);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_confirm_multi_detail_item, LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIDETAILITEM);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_confirm_multi_item, LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIITEM);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_confirm_single, LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLE);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_confirm_single_item, LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLEITEM);
    layoutIds.put(R.layout.fragment_mpp_transfer_total_final_confirm_item, LAYOUT_FRAGMENTMPPTRANSFERTOTALFINALCONFIRMITEM);
    layoutIds.put(R.layout.fragment_other_bank_transfer, LAYOUT_FRAGMENTOTHERBANKTRANSFER);
    layoutIds.put(R.layout.fragment_other_bank_transfer_list_item, LAYOUT_FRAGMENTOTHERBANKTRANSFERLISTITEM);
    layoutIds.put(R.layout.fragment_paperless_transfer_from, LAYOUT_FRAGMENTPAPERLESSTRANSFERFROM);
    layoutIds.put(R.layout.fragment_paperless_transfer_from_change, LAYOUT_FRAGMENTPAPERLESSTRANSFERFROMCHANGE);
    layoutIds.put(R.layout.fragment_paperless_transfer_history_detail, LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_paperless_transfer_history_list, LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYLIST);
    layoutIds.put(R.layout.fragment_paperless_transfer_reception, LAYOUT_FRAGMENTPAPERLESSTRANSFERRECEPTION);
    layoutIds.put(R.layout.fragment_paperless_transfer_to, LAYOUT_FRAGMENTPAPERLESSTRANSFERTO);
    layoutIds.put(R.layout.fragment_paperless_transfer_to_change, LAYOUT_FRAGMENTPAPERLESSTRANSFERTOCHANGE);
    layoutIds.put(R.layout.fragment_public_money_payment_history_detail, LAYOUT_FRAGMENTPUBLICMONEYPAYMENTHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_public_money_qr_importants_confirm, LAYOUT_FRAGMENTPUBLICMONEYQRIMPORTANTSCONFIRM);
    layoutIds.put(R.layout.fragment_public_money_qr_payment_confirm, LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRM);
    layoutIds.put(R.layout.fragment_public_money_qr_payment_confirm_item, LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRMITEM);
    layoutIds.put(R.layout.fragment_public_money_qr_payment_finish, LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISH);
    layoutIds.put(R.layout.fragment_public_money_qr_payment_finish_item, LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISHITEM);
    layoutIds.put(R.layout.fragment_public_money_qr_scan, LAYOUT_FRAGMENTPUBLICMONEYQRSCAN);
    layoutIds.put(R.layout.fragment_public_money_qr_use_guide, LAYOUT_FRAGMENTPUBLICMONEYQRUSEGUIDE);
    layoutIds.put(R.layout.fragment_remit_common_pay_history_detail, LAYOUT_FRAGMENTREMITCOMMONPAYHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_remit_detail_confirm, LAYOUT_FRAGMENTREMITDETAILCONFIRM);
    layoutIds.put(R.layout.fragment_remit_finish, LAYOUT_FRAGMENTREMITFINISH);
    layoutIds.put(R.layout.fragment_remit_history_detail, LAYOUT_FRAGMENTREMITHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_remit_history_list, LAYOUT_FRAGMENTREMITHISTORYLIST);
    layoutIds.put(R.layout.fragment_remit_history_list_item, LAYOUT_FRAGMENTREMITHISTORYLISTITEM);
    layoutIds.put(R.layout.fragment_remit_history_list_payment_history, LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORY);
    // The layout name contains paper_less with an underscore. The tag literal in its case and its
    // sKeys key use the same form, while the paperless layouts elsewhere have no underscore.
    layoutIds.put(R.layout.fragment_remit_history_list_payment_history_item_paper_less, LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAPERLESS);
    layoutIds.put(R.layout.fragment_remit_history_list_payment_history_item_payee, LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAYEE);
    layoutIds.put(R.layout.fragment_remit_history_list_payment_history_item_public, LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPUBLIC);
    layoutIds.put(R.layout.fragment_remit_history_list_payment_history_item_reading, LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMREADING);
    layoutIds.put(R.layout.fragment_remit_history_list_transfer_history, LAYOUT_FRAGMENTREMITHISTORYLISTTRANSFERHISTORY);
    layoutIds.put(R.layout.fragment_remit_image_pay_history_detail, LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAIL);
    layoutIds.put(R.layout.fragment_remit_image_pay_history_detail_item, LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAILITEM);
    layoutIds.put(R.layout.fragment_remit_input_account, LAYOUT_FRAGMENTREMITINPUTACCOUNT);
    layoutIds.put(R.layout.fragment_remit_input_branch_code, LAYOUT_FRAGMENTREMITINPUTBRANCHCODE);
    layoutIds.put(R.layout.fragment_remit_method_select_list_item, LAYOUT_FRAGMENTREMITMETHODSELECTLISTITEM);
    layoutIds.put(R.layout.fragment_remit_other_bank_history_list_item, LAYOUT_FRAGMENTREMITOTHERBANKHISTORYLISTITEM);
    layoutIds.put(R.layout.fragment_remit_payment_method_select_list_item, LAYOUT_FRAGMENTREMITPAYMENTMETHODSELECTLISTITEM);
    layoutIds.put(R.layout.fragment_remit_select_from_history_list, LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLIST);
    layoutIds.put(R.layout.fragment_remit_select_from_history_list_item, LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLISTITEM);
    layoutIds.put(R.layout.fragment_remit_select_from_other_bank_history_list_item, LAYOUT_FRAGMENTREMITSELECTFROMOTHERBANKHISTORYLISTITEM);
    layoutIds.put(R.layout.fragment_remit_select_from_regist_list, LAYOUT_FRAGMENTREMITSELECTFROMREGISTLIST);
    layoutIds.put(R.layout.fragment_remit_select_from_regist_list_item, LAYOUT_FRAGMENTREMITSELECTFROMREGISTLISTITEM);
    layoutIds.put(R.layout.fragment_remit_send_parent, LAYOUT_FRAGMENTREMITSENDPARENT);
    layoutIds.put(R.layout.fragment_remit_to_bank, LAYOUT_FRAGMENTREMITTOBANK);
    layoutIds.put(R.layout.fragment_remit_to_bank_confirm, LAYOUT_FRAGMENTREMITTOBANKCONFIRM);
    layoutIds.put(R.layout.fragment_remit_to_bank_item, LAYOUT_FRAGMENTREMITTOBANKITEM);
    layoutIds.put(R.layout.fragment_remit_to_bank_remit_finish, LAYOUT_FRAGMENTREMITTOBANKREMITFINISH);
    layoutIds.put(R.layout.fragment_remit_to_bank_select, LAYOUT_FRAGMENTREMITTOBANKSELECT);
    layoutIds.put(R.layout.fragment_remit_to_bank_select_item, LAYOUT_FRAGMENTREMITTOBANKSELECTITEM);
    layoutIds.put(R.layout.fragment_remit_to_branch_search, LAYOUT_FRAGMENTREMITTOBRANCHSEARCH);
    layoutIds.put(R.layout.fragment_remit_to_branch_search_result, LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULT);
    layoutIds.put(R.layout.fragment_remit_to_branch_search_result_item, LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULTITEM);
    layoutIds.put(R.layout.fragment_remit_to_designation_amount, LAYOUT_FRAGMENTREMITTODESIGNATIONAMOUNT);
    layoutIds.put(R.layout.fragment_remit_to_yuucho_bank, LAYOUT_FRAGMENTREMITTOYUUCHOBANK);
    layoutIds.put(R.layout.fragment_remit_top, LAYOUT_FRAGMENTREMITTOP);
    layoutIds.put(R.layout.fragment_remit_top_main, LAYOUT_FRAGMENTREMITTOPMAIN);
    layoutIds.put(R.layout.fragment_remit_various_payment_select_list_item, LAYOUT_FRAGMENTREMITVARIOUSPAYMENTSELECTLISTITEM);
    layoutIds.put(R.layout.fragment_remit_yuucho_bank_list_item, LAYOUT_FRAGMENTREMITYUUCHOBANKLISTITEM);
    layoutIds.put(R.layout.fragment_resident_declaration_1, LAYOUT_FRAGMENTRESIDENTDECLARATION1);
    layoutIds.put(R.layout.fragment_resident_declaration_2, LAYOUT_FRAGMENTRESIDENTDECLARATION2);
    layoutIds.put(R.layout.fragment_resident_declaration_3, LAYOUT_FRAGMENTRESIDENTDECLARATION3);
    layoutIds.put(R.layout.fragment_resident_declaration_confirm, LAYOUT_FRAGMENTRESIDENTDECLARATIONCONFIRM);
    layoutIds.put(R.layout.fragment_resident_declaration_error, LAYOUT_FRAGMENTRESIDENTDECLARATIONERROR);
    layoutIds.put(R.layout.fragment_tpi_payment_account_no_change, LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCHANGE);
    // dt_0040 is part of the layout name as it stands. The matching tag literal and sKeys key
    // append the usual _0 after it, giving dt_0040_0.
    layoutIds.put(R.layout.fragment_tpi_payment_account_no_confirm_dt_0040, LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMDT0040);
    layoutIds.put(R.layout.fragment_tpi_payment_account_no_confirm_general_dt, LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMGENERALDT);
    layoutIds.put(R.layout.fragment_tpi_payment_amount_change, LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCHANGE);
    layoutIds.put(R.layout.fragment_tpi_payment_amount_confirm_dt_0040, LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMDT0040);
    layoutIds.put(R.layout.fragment_tpi_payment_amount_confirm_general, LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMGENERAL);
    layoutIds.put(R.layout.fragment_tpi_payment_amount_confirm_mt, LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMMT);
    layoutIds.put(R.layout.fragment_tpi_payment_extra_data_confirm_dt_0040, LAYOUT_FRAGMENTTPIPAYMENTEXTRADATACONFIRMDT0040);
    layoutIds.put(R.layout.fragment_tpi_payment_reception, LAYOUT_FRAGMENTTPIPAYMENTRECEPTION);
    layoutIds.put(R.layout.fragment_tpi_payment_scan_confirm, LAYOUT_FRAGMENTTPIPAYMENTSCANCONFIRM);
    layoutIds.put(R.layout.fragment_tpi_payment_total_confirm, LAYOUT_FRAGMENTTPIPAYMENTTOTALCONFIRM);
    layoutIds.put(R.layout.fragment_uge_payment_confirm, LAYOUT_FRAGMENTUGEPAYMENTCONFIRM);
    layoutIds.put(R.layout.fragment_uge_payment_use_guide, LAYOUT_FRAGMENTUGEPAYMENTUSEGUIDE);
    // The item_ layouts take the last seven ids, 166 to 172, and are resolved by
    // bindResidentAndItemLayouts.
    layoutIds.put(R.layout.item_check_area, LAYOUT_ITEMCHECKAREA);
    layoutIds.put(R.layout.item_paperless_transfer_history_list, LAYOUT_ITEMPAPERLESSTRANSFERHISTORYLIST);
    layoutIds.put(R.layout.item_public_money_payment_history_detail, LAYOUT_ITEMPUBLICMONEYPAYMENTHISTORYDETAIL);
    layoutIds.put(R.layout.item_resident_declaration_1, LAYOUT_ITEMRESIDENTDECLARATION1);
    layoutIds.put(R.layout.item_resident_declaration_2, LAYOUT_ITEMRESIDENTDECLARATION2);
    layoutIds.put(R.layout.item_resident_declaration_3, LAYOUT_ITEMRESIDENTDECLARATION3);
    layoutIds.put(R.layout.item_resident_declaration_confirm, LAYOUT_ITEMRESIDENTDECLARATIONCONFIRM);
  }

  /**
   * Entry point for a single root view. It resolves layoutId to a local id, requires a tag on the
   * view, then dispatches on the local id to one of four blocks. The result is null for a resource
   * id this mapper does not map. For a mapped layout whose view carries no tag or the wrong tag,
   * it throws instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. A resource id that was never put into
    // layoutIds therefore yields 0, and the method skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive ids are dispatched. 0 is the missing-key value, and no constant above is 0 or
    // negative, so this test separates owned layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views inflated from layouts
      // this mapper does not own are never required to carry a tag.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be checked against its expected string.
      // The method fails with an unchecked RuntimeException here rather than building a binding
      // for a view that may belong to another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: local id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so this branch
      // serves ids 1 to 50. For id 27, 26 / 50 = 0 and the amount input case below runs. The
      // branches are tested in rising order, and only one can match for a given id.
      if(methodIndex == 0) {
        // Every case in this switch either returns a new binding or throws, so control never falls
        // from one case into the next. Only an id in 1 to 50 with no case would reach the return
        // null after the switch.
        switch(localizedLayoutId) {
          // The equals call is made on the string literal, so a tag of any type is safe to
          // compare: a tag that is not the same String simply fails the test and leads to the
          // throw below.
          case  LAYOUT_CTRMESSAGELISTITEM: {
            if ("layout/ctr_message_list_item_0".equals(tag)) {
              return new MessageListItemBinding(view, component);
            }
            // The exception message names the layout that was expected and appends the tag
            // actually found through string concatenation, which calls the tag's toString. A view
            // inflated from another layout is thus reported with both names in one line.
            throw new IllegalArgumentException("The tag for ctr_message_list_item is invalid. Received: " + tag);
          }
          // Binding class names do not follow layout names here. The flag-address item is bound
          // with CTRRemitHistoryListItemBinding, while the plain list item just below gets
          // RemitHistoryItemBinding. The pairing is fixed only by these cases, so keep it as
          // written when editing either layout.
          case  LAYOUT_CTRREMITHISTORYLISTFLAGADDRESSITEM: {
            if ("layout/ctr_remit_history_list_flag_address_item_0".equals(tag)) {
              return new CTRRemitHistoryListItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_remit_history_list_flag_address_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CTRREMITHISTORYLISTITEM: {
            if ("layout/ctr_remit_history_list_item_0".equals(tag)) {
              return new RemitHistoryItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_remit_history_list_item is invalid. Received: " + tag);
          }
          // The other-bank item and the show-your-bank item use two different numbered classes,
          // RemitHistoryItemBinding3 and CtrRemitHistoryItemBinding3. Each class is tied to its
          // layout only through this case and the next.
          case  LAYOUT_CTRREMITHISTORYLISTOTHERBANKITEM: {
            if ("layout/ctr_remit_history_list_other_bank_item_0".equals(tag)) {
              return new RemitHistoryItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_remit_history_list_other_bank_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CTRREMITHISTORYLISTSHOWYOURBANKITEM: {
            if ("layout/ctr_remit_history_list_show_your_bank_item_0".equals(tag)) {
              return new CtrRemitHistoryItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_remit_history_list_show_your_bank_item is invalid. Received: " + tag);
          }
          // Ids 6 to 9 are four item layouts of the select-from-history list. Each one is
          // constructed with its own binding class, so rows inflated from different item layouts
          // get bindings of different types.
          case  LAYOUT_CTRSELECTFROMHISTORYLISTALTERNATESIGNITEM: {
            if ("layout/ctr_select_from_history_list_alternate_sign_item_0".equals(tag)) {
              return new SelectableItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_select_from_history_list_alternate_sign_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CTRSELECTFROMHISTORYLISTITEM: {
            if ("layout/ctr_select_from_history_list_item_0".equals(tag)) {
              return new ItemDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_select_from_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CTRSELECTFROMHISTORYLISTOTHERBANKITEM: {
            if ("layout/ctr_select_from_history_list_other_bank_item_0".equals(tag)) {
              return new PaymentItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_select_from_history_list_other_bank_item is invalid. Received: " + tag);
          }
          // Last of the list-item layouts. The value-id item is bound with
          // RemitAccountInfoBindingImpl, one of several classes in this file whose name ends in
          // Impl; the mapper treats those the same as the others.
          case  LAYOUT_CTRSELECTFROMHISTORYLISTVALUEIDITEM: {
            if ("layout/ctr_select_from_history_list_value_id_item_0".equals(tag)) {
              return new RemitAccountInfoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for ctr_select_from_history_list_value_id_item is invalid. Received: " + tag);
          }
          // Local id 10, the first dialog layout. Like every case in this file, it accepts only
          // the tag ending in _0, so a view whose root carries a tag with any other suffix for
          // this layout is rejected with the exception below.
          case  LAYOUT_DIALOGCTRTIMES: {
            if ("layout/dialog_ctr_times_0".equals(tag)) {
              return new CtrTimesDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_ctr_times is invalid. Received: " + tag);
          }
          // Charge confirm and charge help are two separate dialog layouts, ids 11 and 12, each
          // with its own binding class and its own tag literal.
          case  LAYOUT_DIALOGREMITCHARGECONFIRM: {
            if ("layout/dialog_remit_charge_confirm_0".equals(tag)) {
              return new RemitChargeConfirmDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_charge_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMITCHARGEHELP: {
            if ("layout/dialog_remit_charge_help_0".equals(tag)) {
              return new ChargeHelpBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_charge_help is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMITDESTINATIONTYPESELECT: {
            if ("layout/dialog_remit_destination_type_select_0".equals(tag)) {
              return new DialogRemitDestinationTypeSelectBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_destination_type_select is invalid. Received: " + tag);
          }
          // The destination type select dialog (13) and its item (14) are separate layouts with
          // separate bindings. RadioItemBinding and its numbered siblings 2, 3, 5 and 7 are each
          // tied to a different layout by their own case.
          case  LAYOUT_DIALOGREMITDESTINATIONTYPESELECTITEM: {
            if ("layout/dialog_remit_destination_type_select_item_0".equals(tag)) {
              return new RadioItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_destination_type_select_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMITLIMITAMOUNTHELP: {
            if ("layout/dialog_remit_limit_amount_help_0".equals(tag)) {
              return new RemitLimitHelpDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_limit_amount_help is invalid. Received: " + tag);
          }
          // The limit-amount help list item, id 16, is bound with TodayRemainBinding. The name of
          // the class gives no hint of the layout, so the tag literal is what ties the two
          // together.
          case  LAYOUT_DIALOGREMITLIMITAMOUNTHELPLISTITEM: {
            if ("layout/dialog_remit_limit_amount_help_list_item_0".equals(tag)) {
              return new TodayRemainBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remit_limit_amount_help_list_item is invalid. Received: " + tag);
          }
          // Ids 17 and 18 are two dialog layouts with similar names and different binding classes.
          // Swapping their tag literals would make each case throw for its own layout, since the
          // check is exact string equality.
          case  LAYOUT_DIALOGREPETITIVEPAYMENTPREVENTING: {
            if ("layout/dialog_repetitive_payment_preventing_0".equals(tag)) {
              return new RepetitiveRemitDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_repetitive_payment_preventing is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPETITIVEPREVENTING: {
            if ("layout/dialog_repetitive_preventing_0".equals(tag)) {
              return new RepetitiveRemitPreventingDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_repetitive_preventing is invalid. Received: " + tag);
          }
          // The various payment dialog is bound with VariousPaymentItemBinding3.
          // VariousPaymentBinding and VariousPaymentItemBinding serve different layouts at ids 126
          // and 146.
          case  LAYOUT_DIALOGVARIOUSPAYMENT: {
            if ("layout/dialog_various_payment_0".equals(tag)) {
              return new VariousPaymentItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_various_payment is invalid. Received: " + tag);
          }
          // Ids 20 to 23 are the atm transaction fragments, first of the fragment layouts, still
          // in block 0 because (23 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTATMTRANSACTIONAUTHAPP: {
            if ("layout/fragment_atm_transaction_auth_app_0".equals(tag)) {
              return new AtmTransactionAuthAppBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_atm_transaction_auth_app is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTATMTRANSACTIONINITIAL: {
            if ("layout/fragment_atm_transaction_initial_0".equals(tag)) {
              return new AtmTransactionInitialBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_atm_transaction_initial is invalid. Received: " + tag);
          }
          // The qr code fragment (22) is bound with QrCodeReadBinding, and the qr code request
          // fragment (23) with AtmQrCodeRequestBinding. The two tag literals differ only by the
          // _request part, which equals compares character for character.
          case  LAYOUT_FRAGMENTATMTRANSACTIONQRCODE: {
            if ("layout/fragment_atm_transaction_qr_code_0".equals(tag)) {
              return new QrCodeReadBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_atm_transaction_qr_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTATMTRANSACTIONQRCODEREQUEST: {
            if ("layout/fragment_atm_transaction_qr_code_request_0".equals(tag)) {
              return new AtmQrCodeRequestBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_atm_transaction_qr_code_request is invalid. Received: " + tag);
          }
          // Ids 24 to 26 are the cig payment fragments. Each constructs a different binding class,
          // two of them with numbered or Impl suffixes.
          case  LAYOUT_FRAGMENTCIGPAYMENTIMAGE: {
            if ("layout/fragment_cig_payment_image_0".equals(tag)) {
              return new CIGPaymentImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cig_payment_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCIGPAYMENTIMAGEZOOM: {
            if ("layout/fragment_cig_payment_image_zoom_0".equals(tag)) {
              return new CigPaymentImageZoomBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cig_payment_image_zoom is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCIGPAYMENTSCANRESULT: {
            if ("layout/fragment_cig_payment_scan_result_0".equals(tag)) {
              return new CigPaymentScanResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cig_payment_scan_result is invalid. Received: " + tag);
          }
          // Like several other cases, this one constructs a class whose name ends in Impl. The
          // call shape is the same: the view first, then the component, with the result returned
          // as ViewDataBinding.
          case  LAYOUT_FRAGMENTCTRAMOUNTINPUT: {
            if ("layout/fragment_ctr_amount_input_0".equals(tag)) {
              return new CtrAmountInputBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_amount_input is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRCONTAINER: {
            if ("layout/fragment_ctr_container_0".equals(tag)) {
              return new CtrContainerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_container is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRDETAILCONFIRM: {
            if ("layout/fragment_ctr_detail_confirm_0".equals(tag)) {
              return new CtrDetailConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_detail_confirm is invalid. Received: " + tag);
          }
          // Id 30 for the ctr finish fragment. The binding is returned straight away, and no
          // further check runs on the view once the tag has matched.
          case  LAYOUT_FRAGMENTCTRFINISH: {
            if ("layout/fragment_ctr_finish_0".equals(tag)) {
              return new CtrFinishFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRHISTORYDETAIL: {
            if ("layout/fragment_ctr_history_detail_0".equals(tag)) {
              return new FragmentCtrHistoryDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_history_detail is invalid. Received: " + tag);
          }
          // The history list fragment (32) is bound with CtrHistoryListBindingImpl. Its history
          // detail neighbour at 31 uses a class with no Impl suffix; both follow the same tag
          // check.
          case  LAYOUT_FRAGMENTCTRHISTORYLIST: {
            if ("layout/fragment_ctr_history_list_0".equals(tag)) {
              return new CtrHistoryListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_history_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRINPUTACCOUNTID: {
            if ("layout/fragment_ctr_input_account_id_0".equals(tag)) {
              return new CTRInputAccountIdBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_input_account_id is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRINPUTBRANCHCODE: {
            if ("layout/fragment_ctr_input_branch_code_0".equals(tag)) {
              return new CtrInputBranchCodeBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_input_branch_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRMESSAGEDETAIL: {
            if ("layout/fragment_ctr_message_detail_0".equals(tag)) {
              return new CtrMessageDetailBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_message_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRMESSAGELIST: {
            if ("layout/fragment_ctr_message_list_0".equals(tag)) {
              return new CtrMessageListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_message_list is invalid. Received: " + tag);
          }
          // Ids 37 to 39 are the other-bank branch search screen, its result list and its result
          // item, each bound with a different class. The item uses RadioItemBinding7.
          case  LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCH: {
            if ("layout/fragment_ctr_other_bank_branch_search_0".equals(tag)) {
              return new CTROtherBankBranchSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_branch_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULT: {
            if ("layout/fragment_ctr_other_bank_branch_search_result_0".equals(tag)) {
              return new CtrBranchSearchResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_branch_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKBRANCHSEARCHRESULTITEM: {
            if ("layout/fragment_ctr_other_bank_branch_search_result_item_0".equals(tag)) {
              return new RadioItemBinding7(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_branch_search_result_item is invalid. Received: " + tag);
          }
          // The tag literal keeps the detial spelling of the resource name. Correcting it here
          // alone would make every view of this layout fail the check.
          case  LAYOUT_FRAGMENTCTROTHERBANKDETIALCONFIRM: {
            if ("layout/fragment_ctr_other_bank_detial_confirm_0".equals(tag)) {
              return new CtrOtherBankConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_detial_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKINPUTINFO: {
            if ("layout/fragment_ctr_other_bank_input_info_0".equals(tag)) {
              return new OtherBankInputInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_input_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKREMITFINISH: {
            if ("layout/fragment_ctr_other_bank_remit_finish_0".equals(tag)) {
              return new CtrOtherBankRemitFinishBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_remit_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECT: {
            if ("layout/fragment_ctr_other_bank_search_result_select_0".equals(tag)) {
              return new CtrOtherBankSearchResultSelectBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_search_result_select is invalid. Received: " + tag);
          }
          // The search-result-select item (44) is bound with RadioItemBinding3, while the select
          // item two cases below (46) uses AtmRadioItemBinding.
          case  LAYOUT_FRAGMENTCTROTHERBANKSEARCHRESULTSELECTITEM: {
            if ("layout/fragment_ctr_other_bank_search_result_select_item_0".equals(tag)) {
              return new RadioItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_search_result_select_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKSELECT: {
            if ("layout/fragment_ctr_other_bank_select_0".equals(tag)) {
              return new OtherBankSelectBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKSELECTITEM: {
            if ("layout/fragment_ctr_other_bank_select_item_0".equals(tag)) {
              return new AtmRadioItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_select_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTROTHERBANKTRANSFER: {
            if ("layout/fragment_ctr_other_bank_transfer_0".equals(tag)) {
              return new OtherBankTransferBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_transfer is invalid. Received: " + tag);
          }
          // The transfer list item (48) uses ChoiceItemBinding. ChoiceAltItemBinding is a separate
          // class, used for id 61 in the second block.
          case  LAYOUT_FRAGMENTCTROTHERBANKTRANSFERLISTITEM: {
            if ("layout/fragment_ctr_other_bank_transfer_list_item_0".equals(tag)) {
              return new ChoiceItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_other_bank_transfer_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRPARENT: {
            if ("layout/fragment_ctr_parent_0".equals(tag)) {
              return new CtrParentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_parent is invalid. Received: " + tag);
          }
          // Id 50, the last case of block 0. The next layout in numbering order, id 51, is handled
          // by the second inline switch, not here.
          case  LAYOUT_FRAGMENTCTRREMITHISTORYLIST: {
            if ("layout/fragment_ctr_remit_history_list_0".equals(tag)) {
              return new FragmentCtrRemitHistoryListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_remit_history_list is invalid. Received: " + tag);
          }
        }
        // Reached only for an id from 1 to 50 that has no case. Since every id in that range has
        // one, this return just completes the branch; it also keeps the blocks below from being
        // tried for such an id.
        return null;
      }
      // Second block, ids 51 to 100. For example id 77 gives 76 / 50 = 1 and id 100 gives 99 / 50
      // = 1. The branch runs only when the first test failed, so methodIndex here is at least 1.
      if(methodIndex == 1) {
        // Same shape as the first switch: each case returns or throws. The ids covered are 51
        // through 100 with no gaps, so the return null after the switch is only reached for an id
        // with no case.
        switch(localizedLayoutId) {
          // Id 51, first case of block 1: (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTCTRSELECTFROMHISTORY: {
            if ("layout/fragment_ctr_select_from_history_0".equals(tag)) {
              return new CtrSelectFromHistoryBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_select_from_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRSELECTFROMREGISTLIST: {
            if ("layout/fragment_ctr_select_from_regist_list_0".equals(tag)) {
              return new CtrSelectFromRegistListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_select_from_regist_list is invalid. Received: " + tag);
          }
          // The select-from-regist list item (53) is bound with OptionItemBinding, a class name
          // unrelated to the layout name, so only this case records the pairing.
          case  LAYOUT_FRAGMENTCTRSELECTFROMREGISTLISTITEM: {
            if ("layout/fragment_ctr_select_from_regist_list_item_0".equals(tag)) {
              return new OptionItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_select_from_regist_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRSERVICEINTRODUCE: {
            if ("layout/fragment_ctr_service_introduce_0".equals(tag)) {
              return new CtrServiceIntroduceBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_service_introduce is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRSTARTUSEAGREEMENT: {
            if ("layout/fragment_ctr_start_use_agreement_0".equals(tag)) {
              return new CtrStartUseAgreementFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_start_use_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRSTARTUSEFINISH: {
            if ("layout/fragment_ctr_start_use_finish_0".equals(tag)) {
              return new CtrStartUseFinishBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_start_use_finish is invalid. Received: " + tag);
          }
          // Ids 57 to 59 are the tel mail confirm, finish and input fragments. The confirm
          // layout's name has no remit part, while its binding class
          // CtrTelMailRemitConfirmBinding2 does.
          case  LAYOUT_FRAGMENTCTRTELMAILCONFIRM: {
            if ("layout/fragment_ctr_tel_mail_confirm_0".equals(tag)) {
              return new CtrTelMailRemitConfirmBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRTELMAILREMITFINISH: {
            if ("layout/fragment_ctr_tel_mail_remit_finish_0".equals(tag)) {
              return new CtrTelMailRemitFinishBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_remit_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRTELMAILREMITINPUT: {
            if ("layout/fragment_ctr_tel_mail_remit_input_0".equals(tag)) {
              return new CtrTelMailRemitInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_tel_mail_remit_input is invalid. Received: " + tag);
          }
          // Ids 60 and 61 are a fragment and its list item. The item is bound with
          // ChoiceAltItemBinding, the alternate of the ChoiceItemBinding used at id 48.
          case  LAYOUT_FRAGMENTCTRTOYUUCHOBANK: {
            if ("layout/fragment_ctr_to_yuucho_bank_0".equals(tag)) {
              return new YuuchoBankBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_to_yuucho_bank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRTOYUUCHOBANKITEM: {
            if ("layout/fragment_ctr_to_yuucho_bank_item_0".equals(tag)) {
              return new ChoiceAltItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_to_yuucho_bank_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRTOP: {
            if ("layout/fragment_ctr_top_0".equals(tag)) {
              return new CtrTopFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_top is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRTOPSELECTLISTITEM: {
            if ("layout/fragment_ctr_top_select_list_item_0".equals(tag)) {
              return new FragmentCtrTopSelectListItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_top_select_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRUSEBEGIN: {
            if ("layout/fragment_ctr_use_begin_0".equals(tag)) {
              return new CTRUseBeginBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_use_begin is invalid. Received: " + tag);
          }
          // Ids 65 to 71 are the value-id business screens. Their local numbers fall between 51
          // and 100, which is why they are handled in block 1 and not in block 0.
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITCONFIRM: {
            if ("layout/fragment_ctr_value_id_business_remit_confirm_0".equals(tag)) {
              return new CtrValueIdBusinessRemitConfirmBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_remit_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITFINISH: {
            if ("layout/fragment_ctr_value_id_business_remit_finish_0".equals(tag)) {
              return new CtrValueIdBusinessRemitFinishBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_remit_finish is invalid. Received: " + tag);
          }
          // The value-id business remit input layout (67) is bound with CtrRemitInputBinding,
          // whose name carries no value-id part. The tag string, not the class name, identifies
          // the layout.
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSREMITINPUT: {
            if ("layout/fragment_ctr_value_id_business_remit_input_0".equals(tag)) {
              return new CtrRemitInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_remit_input is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULT: {
            if ("layout/fragment_ctr_value_id_business_search_result_0".equals(tag)) {
              return new CtrValueIdBusinessSearchResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSEARCHRESULTITEM: {
            if ("layout/fragment_ctr_value_id_business_search_result_item_0".equals(tag)) {
              return new ItemRadioBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_search_result_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECT: {
            if ("layout/fragment_ctr_value_id_business_select_0".equals(tag)) {
              return new CtrValueIdBusinessSelectBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_select is invalid. Received: " + tag);
          }
          // The select item (71) uses RadioItemBinding5, while the search result item two cases
          // above (69) uses ItemRadioBinding. These are different classes, one per layout.
          case  LAYOUT_FRAGMENTCTRVALUEIDBUSINESSSELECTITEM: {
            if ("layout/fragment_ctr_value_id_business_select_item_0".equals(tag)) {
              return new RadioItemBinding5(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ctr_value_id_business_select_item is invalid. Received: " + tag);
          }
          // Ids 72 and 73 are detail input fragments. The plain one is bound with
          // RemitDetailInputBinding2 and the other-bank one with
          // FragmentRemitDetailOtherBankInputBinding.
          case  LAYOUT_FRAGMENTDETAILINPUT: {
            if ("layout/fragment_detail_input_0".equals(tag)) {
              return new RemitDetailInputBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_input is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDETAILOTHERBANKINPUT: {
            if ("layout/fragment_detail_other_bank_input_0".equals(tag)) {
              return new FragmentRemitDetailOtherBankInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_other_bank_input is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIDOINSTALLTIPS: {
            if ("layout/fragment_fido_install_tips_0".equals(tag)) {
              return new FidoInstallTipsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_fido_install_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKSLACCOUNTSELECTION: {
            if ("layout/fragment_ksl_account_selection_0".equals(tag)) {
              return new KslAccountSelectionBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ksl_account_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTKSLACCOUNTSELECTIONITEM: {
            if ("layout/fragment_ksl_account_selection_item_0".equals(tag)) {
              return new FragmentKslAccountSelectionItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ksl_account_selection_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPAGENCYNOINPUT: {
            if ("layout/fragment_mpp_agency_no_input_0".equals(tag)) {
              return new MppAgencyNoInputBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_agency_no_input is invalid. Received: " + tag);
          }
          // Ids 78 and 79 both end in nta. The account input uses TransferAccountInputBinding and
          // the amount input uses PageTransferAmountInputBinding.
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERACCOUNTINPUTNTA: {
            if ("layout/fragment_mpp_page_transfer_account_input_nta_0".equals(tag)) {
              return new TransferAccountInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_account_input_nta is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERAMOUNTINPUTNTA: {
            if ("layout/fragment_mpp_page_transfer_amount_input_nta_0".equals(tag)) {
              return new PageTransferAmountInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_amount_input_nta is invalid. Received: " + tag);
          }
          // The govment and none_govment layouts (80 and 81) are spelled as they stand in the
          // resource names. They are separate layouts with separate binding classes, so each tag
          // literal must keep its exact spelling.
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTGOVMENT: {
            if ("layout/fragment_mpp_page_transfer_input_govment_0".equals(tag)) {
              return new PageTransferInputGovmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_input_govment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERINPUTNONEGOVMENT: {
            if ("layout/fragment_mpp_page_transfer_input_none_govment_0".equals(tag)) {
              return new MppPageTransferInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_input_none_govment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERRECEPTION: {
            if ("layout/fragment_mpp_page_transfer_reception_0".equals(tag)) {
              return new PageTransferReceptionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_reception is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPPAGETRANSFERTOTALFINALCONFIRM: {
            if ("layout/fragment_mpp_page_transfer_total_final_confirm_0".equals(tag)) {
              return new PageTransferTotalFinalConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_page_transfer_total_final_confirm is invalid. Received: " + tag);
          }
          // The reception item (84) uses TextPairItemBinding. The similar TextPairBinding belongs
          // to the public money finish item at id 105 in the next block.
          case  LAYOUT_FRAGMENTMPPTRANSFERRECEPTIONITEM: {
            if ("layout/fragment_mpp_transfer_reception_item_0".equals(tag)) {
              return new TextPairItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_reception_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTI: {
            if ("layout/fragment_mpp_transfer_total_confirm_multi_0".equals(tag)) {
              return new PageTransferTotalConfirmMultiBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_confirm_multi is invalid. Received: " + tag);
          }
          // Ids 86 and 87 are two item layouts of the multi total-confirm screen at 85. The detail
          // item uses PaymentDetailsBinding and the plain item uses ConstraintItemBindingImpl.
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIDETAILITEM: {
            if ("layout/fragment_mpp_transfer_total_confirm_multi_detail_item_0".equals(tag)) {
              return new PaymentDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_confirm_multi_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMMULTIITEM: {
            if ("layout/fragment_mpp_transfer_total_confirm_multi_item_0".equals(tag)) {
              return new ConstraintItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_confirm_multi_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLE: {
            if ("layout/fragment_mpp_transfer_total_confirm_single_0".equals(tag)) {
              return new MppTransferConfirmSingleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_confirm_single is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALCONFIRMSINGLEITEM: {
            if ("layout/fragment_mpp_transfer_total_confirm_single_item_0".equals(tag)) {
              return new FragmentMppTransferTotalConfirmSingleItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_confirm_single_item is invalid. Received: " + tag);
          }
          // The final-confirm item (90) is bound with SummaryItemBinding. SummaryBindingImpl, used
          // at id 141, is a different class for a different layout.
          case  LAYOUT_FRAGMENTMPPTRANSFERTOTALFINALCONFIRMITEM: {
            if ("layout/fragment_mpp_transfer_total_final_confirm_item_0".equals(tag)) {
              return new SummaryItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mpp_transfer_total_final_confirm_item is invalid. Received: " + tag);
          }
          // Ids 91 and 92 are a second other-bank transfer screen and its list item, bound with
          // OtherBankTransferBinding3 and RadioItemBinding2. Ids 47 and 48 in block 0 use
          // different classes for the layouts with the ctr prefix.
          case  LAYOUT_FRAGMENTOTHERBANKTRANSFER: {
            if ("layout/fragment_other_bank_transfer_0".equals(tag)) {
              return new OtherBankTransferBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_other_bank_transfer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOTHERBANKTRANSFERLISTITEM: {
            if ("layout/fragment_other_bank_transfer_list_item_0".equals(tag)) {
              return new RadioItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_other_bank_transfer_list_item is invalid. Received: " + tag);
          }
          // Ids 93 to 99 are the paperless transfer screens, all in block 1. The from screen is
          // bound with TppPaperlessTransferFromBinding.
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERFROM: {
            if ("layout/fragment_paperless_transfer_from_0".equals(tag)) {
              return new TppPaperlessTransferFromBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_from is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERFROMCHANGE: {
            if ("layout/fragment_paperless_transfer_from_change_0".equals(tag)) {
              return new PaperlessTransferFromChangeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_from_change is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYDETAIL: {
            if ("layout/fragment_paperless_transfer_history_detail_0".equals(tag)) {
              return new PaperlessTransferHistoryDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_history_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERHISTORYLIST: {
            if ("layout/fragment_paperless_transfer_history_list_0".equals(tag)) {
              return new PaperlessTransferHistoryListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_history_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERRECEPTION: {
            if ("layout/fragment_paperless_transfer_reception_0".equals(tag)) {
              return new PaperlessReceptionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_reception is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERTO: {
            if ("layout/fragment_paperless_transfer_to_0".equals(tag)) {
              return new PaperlessTransferToBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_to is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAPERLESSTRANSFERTOCHANGE: {
            if ("layout/fragment_paperless_transfer_to_change_0".equals(tag)) {
              return new PaperlessTransferToChangeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paperless_transfer_to_change is invalid. Received: " + tag);
          }
          // Id 100, the last case of block 1: (100 - 1) / 50 = 1. The public money QR screens that
          // follow at 101 and above go to bindFragmentLayouts.
          case  LAYOUT_FRAGMENTPUBLICMONEYPAYMENTHISTORYDETAIL: {
            if ("layout/fragment_public_money_payment_history_detail_0".equals(tag)) {
              return new PublicMoneyQRPaymentHistoryDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_payment_history_detail is invalid. Received: " + tag);
          }
        }
        // Closes block 1 in the same way as block 0. An id from 51 to 100 never continues on to
        // the helper methods below.
        return null;
      }
      // Ids 101 to 150 go to bindFragmentLayouts: id 101 gives 100 / 50 = 2 and id 150 gives 149 /
      // 50 = 2. The tag read above is passed along, so the helper works on the same value without
      // reading the view again.
      if(methodIndex == 2) {
        return bindFragmentLayouts(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 172 go to bindResidentAndItemLayouts: 150 / 50 = 3 and 171 / 50 = 3. Whatever
      // that helper returns, including null, is returned unchanged.
      if(methodIndex == 3) {
        return bindResidentAndItemLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that are not mapped (0) and for any positive id whose block number is 4 or
    // more, which none of the constants produces. An id of 201 would give 200 / 50 = 4 and land
    // here.
    return null;
  }

  /**
   * Static helper for block 2. It takes the local id, not the resource id, together with a tag
   * already read from the view. Called with an id outside 101 to 150, it returns null because no
   * case matches. It has no null check of its own: a null tag fails every equals test and ends in
   * the IllegalArgumentException, whose message then reads Received: null.
   */
  public static ViewDataBinding bindFragmentLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag){
    // Each case returns a new binding or throws. The cases cover ids 101 to 150 without gaps, so
    // for ids in that range the return null after the switch is not reached.
    switch(localizedLayoutId) {
          // Id 101, the first case of this helper: (101 - 1) / 50 = 2.
          case  LAYOUT_FRAGMENTPUBLICMONEYQRIMPORTANTSCONFIRM: {
            if ("layout/fragment_public_money_qr_importants_confirm_0".equals(tag)) {
              return new PublicMoneyQRImportantsConfirmBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_importants_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRM: {
            if ("layout/fragment_public_money_qr_payment_confirm_0".equals(tag)) {
              return new PublicMoneyQRPaymentConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_payment_confirm is invalid. Received: " + tag);
          }
          // The payment confirm item (103) uses DetailItemBinding3, and the finish item two cases
          // below (105) uses TextPairBinding. Each item layout is bound with its own class.
          case  LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTCONFIRMITEM: {
            if ("layout/fragment_public_money_qr_payment_confirm_item_0".equals(tag)) {
              return new DetailItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_payment_confirm_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISH: {
            if ("layout/fragment_public_money_qr_payment_finish_0".equals(tag)) {
              return new PublicMoneyQRPaymentFinishBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_payment_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUBLICMONEYQRPAYMENTFINISHITEM: {
            if ("layout/fragment_public_money_qr_payment_finish_item_0".equals(tag)) {
              return new TextPairBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_payment_finish_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUBLICMONEYQRSCAN: {
            if ("layout/fragment_public_money_qr_scan_0".equals(tag)) {
              return new PublicMoneyQRScanBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUBLICMONEYQRUSEGUIDE: {
            if ("layout/fragment_public_money_qr_use_guide_0".equals(tag)) {
              return new PublicMoneyQRUseGuideBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_public_money_qr_use_guide is invalid. Received: " + tag);
          }
          // Ids 108 to 111 are the remit common-pay history detail, detail confirm, finish and
          // history detail fragments. Each uses a distinct binding class reached only through its
          // own tag literal.
          case  LAYOUT_FRAGMENTREMITCOMMONPAYHISTORYDETAIL: {
            if ("layout/fragment_remit_common_pay_history_detail_0".equals(tag)) {
              return new RemitCommonPayHistoryDetailFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_common_pay_history_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITDETAILCONFIRM: {
            if ("layout/fragment_remit_detail_confirm_0".equals(tag)) {
              return new RemitDetailConfirmBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_detail_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITFINISH: {
            if ("layout/fragment_remit_finish_0".equals(tag)) {
              return new RemitFinishFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITHISTORYDETAIL: {
            if ("layout/fragment_remit_history_detail_0".equals(tag)) {
              return new RemitHistoryDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_detail is invalid. Received: " + tag);
          }
          // The history list (112), payment history (114) and transfer history (119) layouts are
          // bound with RemitHistoryListBinding3, RemitHistoryListBinding4 and
          // RemitHistoryListBinding. Similar names, but one class per layout.
          case  LAYOUT_FRAGMENTREMITHISTORYLIST: {
            if ("layout/fragment_remit_history_list_0".equals(tag)) {
              return new RemitHistoryListBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list is invalid. Received: " + tag);
          }
          // The fragment history list item (113) uses RemitHistoryItemBindingImpl.
          // RemitHistoryItemBinding and RemitHistoryItemBinding3, at ids 3 and 4, are different
          // classes for the ctr list items.
          case  LAYOUT_FRAGMENTREMITHISTORYLISTITEM: {
            if ("layout/fragment_remit_history_list_item_0".equals(tag)) {
              return new RemitHistoryItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORY: {
            if ("layout/fragment_remit_history_list_payment_history_0".equals(tag)) {
              return new RemitHistoryListBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_payment_history is invalid. Received: " + tag);
          }
          // The tag literal uses paper_less with an underscore, the same as the resource name, so
          // a view of this layout passes only with that exact spelling.
          case  LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAPERLESS: {
            if ("layout/fragment_remit_history_list_payment_history_item_paper_less_0".equals(tag)) {
              return new RemitAmountItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_payment_history_item_paper_less is invalid. Received: " + tag);
          }
          // Ids 115 to 118 are four item kinds of the payment history list. They are bound with
          // RemitAmountItemBinding, PayeePaymentBinding, PublicMoneyAmountBinding and
          // RemitteeAmountBinding, each tied to one layout here.
          case  LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPAYEE: {
            if ("layout/fragment_remit_history_list_payment_history_item_payee_0".equals(tag)) {
              return new PayeePaymentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_payment_history_item_payee is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMPUBLIC: {
            if ("layout/fragment_remit_history_list_payment_history_item_public_0".equals(tag)) {
              return new PublicMoneyAmountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_payment_history_item_public is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITHISTORYLISTPAYMENTHISTORYITEMREADING: {
            if ("layout/fragment_remit_history_list_payment_history_item_reading_0".equals(tag)) {
              return new RemitteeAmountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_payment_history_item_reading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITHISTORYLISTTRANSFERHISTORY: {
            if ("layout/fragment_remit_history_list_transfer_history_0".equals(tag)) {
              return new RemitHistoryListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_history_list_transfer_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAIL: {
            if ("layout/fragment_remit_image_pay_history_detail_0".equals(tag)) {
              return new RemitImagePayHistoryDetailBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_image_pay_history_detail is invalid. Received: " + tag);
          }
          // The image-pay history detail item (121) is bound with PayIssuerBinding. Its parent
          // detail at 120 uses RemitImagePayHistoryDetailBinding2.
          case  LAYOUT_FRAGMENTREMITIMAGEPAYHISTORYDETAILITEM: {
            if ("layout/fragment_remit_image_pay_history_detail_item_0".equals(tag)) {
              return new PayIssuerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_image_pay_history_detail_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITINPUTACCOUNT: {
            if ("layout/fragment_remit_input_account_0".equals(tag)) {
              return new RemitInputAccountIdBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_input_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITINPUTBRANCHCODE: {
            if ("layout/fragment_remit_input_branch_code_0".equals(tag)) {
              return new RemitInputBranchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_input_branch_code is invalid. Received: " + tag);
          }
          // The method select list item (124) uses IndicatorBinding. That class name says nothing
          // of the layout, so this case is what ties the two together.
          case  LAYOUT_FRAGMENTREMITMETHODSELECTLISTITEM: {
            if ("layout/fragment_remit_method_select_list_item_0".equals(tag)) {
              return new IndicatorBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_method_select_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITOTHERBANKHISTORYLISTITEM: {
            if ("layout/fragment_remit_other_bank_history_list_item_0".equals(tag)) {
              return new OtherBankHistoryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_other_bank_history_list_item is invalid. Received: " + tag);
          }
          // The payment method select item (126) uses VariousPaymentBinding, while the various
          // payment select item at 146 uses VariousPaymentItemBinding. Two layouts with two
          // different classes.
          case  LAYOUT_FRAGMENTREMITPAYMENTMETHODSELECTLISTITEM: {
            if ("layout/fragment_remit_payment_method_select_list_item_0".equals(tag)) {
              return new VariousPaymentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_payment_method_select_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLIST: {
            if ("layout/fragment_remit_select_from_history_list_0".equals(tag)) {
              return new RemitSelectFromHistoryListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_select_from_history_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITSELECTFROMHISTORYLISTITEM: {
            if ("layout/fragment_remit_select_from_history_list_item_0".equals(tag)) {
              return new HistoryItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_select_from_history_list_item is invalid. Received: " + tag);
          }
          // Ids 125 and 129 are two other-bank history item layouts, bound with
          // OtherBankHistoryBinding and OtherBankHistoryBinding2.
          case  LAYOUT_FRAGMENTREMITSELECTFROMOTHERBANKHISTORYLISTITEM: {
            if ("layout/fragment_remit_select_from_other_bank_history_list_item_0".equals(tag)) {
              return new OtherBankHistoryBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_select_from_other_bank_history_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITSELECTFROMREGISTLIST: {
            if ("layout/fragment_remit_select_from_regist_list_0".equals(tag)) {
              return new RemitSelectFromRegisterListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_select_from_regist_list is invalid. Received: " + tag);
          }
          // The regist list item (131) uses RegisterAccountBinding; the ctr regist list item at 53
          // uses OptionItemBinding.
          case  LAYOUT_FRAGMENTREMITSELECTFROMREGISTLISTITEM: {
            if ("layout/fragment_remit_select_from_regist_list_item_0".equals(tag)) {
              return new RegisterAccountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_select_from_regist_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITSENDPARENT: {
            if ("layout/fragment_remit_send_parent_0".equals(tag)) {
              return new RemitSendParentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_send_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBANK: {
            if ("layout/fragment_remit_to_bank_0".equals(tag)) {
              return new RemitToBankBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBANKCONFIRM: {
            if ("layout/fragment_remit_to_bank_confirm_0".equals(tag)) {
              return new RemitToBankConfirmFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank_confirm is invalid. Received: " + tag);
          }
          // The to-bank item (135) uses RadioStatusItemBinding, and the to-bank select item (138)
          // further down uses DeclarationItemBinding.
          case  LAYOUT_FRAGMENTREMITTOBANKITEM: {
            if ("layout/fragment_remit_to_bank_item_0".equals(tag)) {
              return new RadioStatusItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBANKREMITFINISH: {
            if ("layout/fragment_remit_to_bank_remit_finish_0".equals(tag)) {
              return new FragmentRemitToBankRemitFinishBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank_remit_finish is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBANKSELECT: {
            if ("layout/fragment_remit_to_bank_select_0".equals(tag)) {
              return new RemitToBankSelectBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank_select is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBANKSELECTITEM: {
            if ("layout/fragment_remit_to_bank_select_item_0".equals(tag)) {
              return new DeclarationItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_bank_select_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBRANCHSEARCH: {
            if ("layout/fragment_remit_to_branch_search_0".equals(tag)) {
              return new RemitToBranchSearchBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_branch_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULT: {
            if ("layout/fragment_remit_to_branch_search_result_0".equals(tag)) {
              return new RemitToBranchSearchResultBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_branch_search_result is invalid. Received: " + tag);
          }
          // The branch search result item (141) is bound with SummaryBindingImpl. It shares
          // nothing with the SummaryItemBinding used at id 90 apart from the name stem.
          case  LAYOUT_FRAGMENTREMITTOBRANCHSEARCHRESULTITEM: {
            if ("layout/fragment_remit_to_branch_search_result_item_0".equals(tag)) {
              return new SummaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_branch_search_result_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTODESIGNATIONAMOUNT: {
            if ("layout/fragment_remit_to_designation_amount_0".equals(tag)) {
              return new FragmentRemitToDesignationAmountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_designation_amount is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOYUUCHOBANK: {
            if ("layout/fragment_remit_to_yuucho_bank_0".equals(tag)) {
              return new RemitToYuuchoBankBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_to_yuucho_bank is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOP: {
            if ("layout/fragment_remit_top_0".equals(tag)) {
              return new RemitTopBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_top is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITTOPMAIN: {
            if ("layout/fragment_remit_top_main_0".equals(tag)) {
              return new RemitTopMainBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_top_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREMITVARIOUSPAYMENTSELECTLISTITEM: {
            if ("layout/fragment_remit_various_payment_select_list_item_0".equals(tag)) {
              return new VariousPaymentItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_various_payment_select_list_item is invalid. Received: " + tag);
          }
          // The yuucho bank list item (147) uses RadioButtonItemBinding, yet another radio class
          // distinct from the RadioItemBinding family.
          case  LAYOUT_FRAGMENTREMITYUUCHOBANKLISTITEM: {
            if ("layout/fragment_remit_yuucho_bank_list_item_0".equals(tag)) {
              return new RadioButtonItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_remit_yuucho_bank_list_item is invalid. Received: " + tag);
          }
          // Ids 148 to 150 are the first three resident declaration fragments. The matching item
          // layouts at 169 to 171 use other classes; for example this fragment uses
          // FelNonResidentDeclaration1Binding while item 1 uses
          // FelNonResidentDeclaration1Binding2.
          case  LAYOUT_FRAGMENTRESIDENTDECLARATION1: {
            if ("layout/fragment_resident_declaration_1_0".equals(tag)) {
              return new FelNonResidentDeclaration1Binding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_declaration_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESIDENTDECLARATION2: {
            if ("layout/fragment_resident_declaration_2_0".equals(tag)) {
              return new FelNonResidentDeclaration2Binding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_declaration_2 is invalid. Received: " + tag);
          }
          // Id 150, the last case of this helper. The confirm and error declaration fragments at
          // 151 and 152 are handled by bindResidentAndItemLayouts.
          case  LAYOUT_FRAGMENTRESIDENTDECLARATION3: {
            if ("layout/fragment_resident_declaration_3_0".equals(tag)) {
              return new FELNonResidentDeclaration3Binding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_declaration_3 is invalid. Received: " + tag);
          }
    }
    // Reached for any local id outside 101 to 150, since no case matches. getDataBinder never
    // passes such an id, but a direct caller of this public helper gets null.
    return null;
  }

  /**
   * Static helper for block 3, ids 151 to 172. Its contract is the same as bindFragmentLayouts: it
   * expects a local id, compares the given tag with equals, throws IllegalArgumentException on a
   * mismatch or a null tag, and returns null for an id it has no case for.
   */
  public static ViewDataBinding bindResidentAndItemLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag){
    // The cases run from 151 to 172 with no gaps, so for ids in that range each one ends in a
    // return or a throw.
    switch(localizedLayoutId) {
          // Id 151: (151 - 1) / 50 = 3, so the declaration confirm fragment is the first layout of
          // the last block.
          case  LAYOUT_FRAGMENTRESIDENTDECLARATIONCONFIRM: {
            if ("layout/fragment_resident_declaration_confirm_0".equals(tag)) {
              return new NonResidentDeclarationConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_declaration_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESIDENTDECLARATIONERROR: {
            if ("layout/fragment_resident_declaration_error_0".equals(tag)) {
              return new FelNonResidentDeclarationErrorBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_resident_declaration_error is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCHANGE: {
            if ("layout/fragment_tpi_payment_account_no_change_0".equals(tag)) {
              return new TPIPaymentAccountNoChangeBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_account_no_change is invalid. Received: " + tag);
          }
          // The tag literal reads dt_0040_0. The trailing _0 is the suffix every tag in this file
          // ends with, and the rest is the layout name, so both parts must match exactly.
          case  LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMDT0040: {
            if ("layout/fragment_tpi_payment_account_no_confirm_dt_0040_0".equals(tag)) {
              return new TpiAccountNoConfirmBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_account_no_confirm_dt_0040 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTACCOUNTNOCONFIRMGENERALDT: {
            if ("layout/fragment_tpi_payment_account_no_confirm_general_dt_0".equals(tag)) {
              return new TpiPaymentAccountNoConfirmGeneralDtBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_account_no_confirm_general_dt is invalid. Received: " + tag);
          }
          // Ids 156 to 159 are the tpi payment amount screens: change, dt_0040 confirm, general
          // confirm and mt confirm. They are bound with four different classes, two of which carry
          // Impl or Binding suffixes that do not follow the layout names.
          case  LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCHANGE: {
            if ("layout/fragment_tpi_payment_amount_change_0".equals(tag)) {
              return new TpiPaymentAmountChangeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_amount_change is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMDT0040: {
            if ("layout/fragment_tpi_payment_amount_confirm_dt_0040_0".equals(tag)) {
              return new TpiAmountConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_amount_confirm_dt_0040 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMGENERAL: {
            if ("layout/fragment_tpi_payment_amount_confirm_general_0".equals(tag)) {
              return new TpiPaymentAmountConfirmGeneralBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_amount_confirm_general is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTAMOUNTCONFIRMMT: {
            if ("layout/fragment_tpi_payment_amount_confirm_mt_0".equals(tag)) {
              return new TpiPaymentAmountConfirmBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_amount_confirm_mt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTEXTRADATACONFIRMDT0040: {
            if ("layout/fragment_tpi_payment_extra_data_confirm_dt_0040_0".equals(tag)) {
              return new PaymentExtraDataConfirmBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_extra_data_confirm_dt_0040 is invalid. Received: " + tag);
          }
          // Ids 161 to 163 are the tpi reception, scan confirm and total confirm screens. All
          // three are bound with classes ending in Impl.
          case  LAYOUT_FRAGMENTTPIPAYMENTRECEPTION: {
            if ("layout/fragment_tpi_payment_reception_0".equals(tag)) {
              return new PaymentReceptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_reception is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTSCANCONFIRM: {
            if ("layout/fragment_tpi_payment_scan_confirm_0".equals(tag)) {
              return new TpiPaymentScanConfirmBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_scan_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTPIPAYMENTTOTALCONFIRM: {
            if ("layout/fragment_tpi_payment_total_confirm_0".equals(tag)) {
              return new TpiPaymentTotalConfirmFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tpi_payment_total_confirm is invalid. Received: " + tag);
          }
          // Ids 164 and 165 are the uge payment confirm and use-guide fragments, the last
          // fragment_ layouts before the item_ ones.
          case  LAYOUT_FRAGMENTUGEPAYMENTCONFIRM: {
            if ("layout/fragment_uge_payment_confirm_0".equals(tag)) {
              return new UgePaymentConfirmBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_uge_payment_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUGEPAYMENTUSEGUIDE: {
            if ("layout/fragment_uge_payment_use_guide_0".equals(tag)) {
              return new UgePaymentUseGuideBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_uge_payment_use_guide is invalid. Received: " + tag);
          }
          // Id 166, the first item_ layout, is bound with CheckBoxItemBinding. From here to the
          // end of the switch, every case handles an item layout.
          case  LAYOUT_ITEMCHECKAREA: {
            if ("layout/item_check_area_0".equals(tag)) {
              return new CheckBoxItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_check_area is invalid. Received: " + tag);
          }
          // The paperless history list item (167) is bound with RemitteeBranchNameBinding, and the
          // public money history detail item (168) with TpiPaymentAccountNoConfirmItemBinding.
          // Neither class name follows its layout name.
          case  LAYOUT_ITEMPAPERLESSTRANSFERHISTORYLIST: {
            if ("layout/item_paperless_transfer_history_list_0".equals(tag)) {
              return new RemitteeBranchNameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_paperless_transfer_history_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPUBLICMONEYPAYMENTHISTORYDETAIL: {
            if ("layout/item_public_money_payment_history_detail_0".equals(tag)) {
              return new TpiPaymentAccountNoConfirmItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_public_money_payment_history_detail is invalid. Received: " + tag);
          }
          // Ids 169 to 172 are the resident declaration items. Each has its own class:
          // FelNonResidentDeclaration1Binding2, NonResidentDeclarationItemBinding,
          // FelDeclarationItemBinding and FelNonResidentDeclarationConfirmBinding.
          case  LAYOUT_ITEMRESIDENTDECLARATION1: {
            if ("layout/item_resident_declaration_1_0".equals(tag)) {
              return new FelNonResidentDeclaration1Binding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_resident_declaration_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRESIDENTDECLARATION2: {
            if ("layout/item_resident_declaration_2_0".equals(tag)) {
              return new NonResidentDeclarationItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_resident_declaration_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRESIDENTDECLARATION3: {
            if ("layout/item_resident_declaration_3_0".equals(tag)) {
              return new FelDeclarationItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_resident_declaration_3 is invalid. Received: " + tag);
          }
          // Id 172, the highest local id and the last case in the file.
          case  LAYOUT_ITEMRESIDENTDECLARATIONCONFIRM: {
            if ("layout/item_resident_declaration_confirm_0".equals(tag)) {
              return new FelNonResidentDeclarationConfirmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_resident_declaration_confirm is invalid. Received: " + tag);
          }
    }
    // Reached for local ids outside 151 to 172. getDataBinder hands this helper only ids whose
    // block number is 3.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It returns no binding for any layout: an
   * empty array gives null at once, a mapped layout whose first view has no tag throws, and every
   * other path ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for a resource id not in layoutIds, which
    // skips the tag test below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The views after index 0 are never read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for mapped and unmapped layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the same strings that the switch
   * cases compare against. The answer is 0 when the tag is not known, and callers can feed a
   * non-zero result back into getDataBinder as layoutId.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. This early return also avoids
    // loading InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers static initialization of InnerLayoutIdLookup, which fills
    // all 172 entries before get runs. Java performs that initialization once for the class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so an unknown tag is mapped to 0 explicitly. For
    // "layout/dialog_ctr_times_0" the result is R.layout.dialog_ctr_times, and layoutIds then
    // gives local id 10.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts this mapper does not cover. Each call builds
   * new mapper instances and a new list, so the result is not shared between calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the base-adapters mapper from the androidx data binding library. The six
    // after it belong to other modules of the same application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.fido.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.home.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the tag-to-resource map. As a separate static class, its initializer runs
   * only when sKeys is first touched, which in this file happens only in getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 172 up to a table of 256. At the default load factor of 0.75
     * its resize threshold is 192, so the 172 puts below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Every key is "layout/" followed by the resource name and "_0", the exact literal the
      // matching switch case compares against. Values are R.layout ids, the same keys used in
      // layoutIds, so tag, resource id and local id line up in a chain.
      sKeys.put("layout/ctr_message_list_item_0", R.layout.ctr_message_list_item);
      sKeys.put("layout/ctr_remit_history_list_flag_address_item_0", R.layout.ctr_remit_history_list_flag_address_item);
      sKeys.put("layout/ctr_remit_history_list_item_0", R.layout.ctr_remit_history_list_item);
      sKeys.put("layout/ctr_remit_history_list_other_bank_item_0", R.layout.ctr_remit_history_list_other_bank_item);
      sKeys.put("layout/ctr_remit_history_list_show_your_bank_item_0", R.layout.ctr_remit_history_list_show_your_bank_item);
      sKeys.put("layout/ctr_select_from_history_list_alternate_sign_item_0", R.layout.ctr_select_from_history_list_alternate_sign_item);
      sKeys.put("layout/ctr_select_from_history_list_item_0", R.layout.ctr_select_from_history_list_item);
      sKeys.put("layout/ctr_select_from_history_list_other_bank_item_0", R.layout.ctr_select_from_history_list_other_bank_item);
      sKeys.put("layout/ctr_select_from_history_list_value_id_item_0", R.layout.ctr_select_from_history_list_value_id_item);
      // For example, this key resolves to the resource id that layoutIds maps to local id 10, and
      // getDataBinder then picks the CtrTimesDialogBinding case in block 0.
      sKeys.put("layout/dialog_ctr_times_0", R.layout.dialog_ctr_times);
      sKeys.put("layout/dialog_remit_charge_confirm_0", R.layout.dialog_remit_charge_confirm);
      sKeys.put("layout/dialog_remit_charge_help_0", R.layout.dialog_remit_charge_help);
      sKeys.put("layout/dialog_remit_destination_type_select_0", R.layout.dialog_remit_destination_type_select);
      sKeys.put("layout/dialog_remit_destination_type_select_item_0", R.layout.dialog_remit_destination_type_select_item);
      sKeys.put("layout/dialog_remit_limit_amount_help_0", R.layout.dialog_remit_limit_amount_help);
      sKeys.put("layout/dialog_remit_limit_amount_help_list_item_0", R.layout.dialog_remit_limit_amount_help_list_item);
      sKeys.put("layout/dialog_repetitive_payment_preventing_0", R.layout.dialog_repetitive_payment_preventing);
      sKeys.put("layout/dialog_repetitive_preventing_0", R.layout.dialog_repetitive_preventing);
      sKeys.put("layout/dialog_various_payment_0", R.layout.dialog_various_payment);
      sKeys.put("layout/fragment_atm_transaction_auth_app_0", R.layout.fragment_atm_transaction_auth_app);
      sKeys.put("layout/fragment_atm_transaction_initial_0", R.layout.fragment_atm_transaction_initial);
      sKeys.put("layout/fragment_atm_transaction_qr_code_0", R.layout.fragment_atm_transaction_qr_code);
      sKeys.put("layout/fragment_atm_transaction_qr_code_request_0", R.layout.fragment_atm_transaction_qr_code_request);
      sKeys.put("layout/fragment_cig_payment_image_0", R.layout.fragment_cig_payment_image);
      sKeys.put("layout/fragment_cig_payment_image_zoom_0", R.layout.fragment_cig_payment_image_zoom);
      sKeys.put("layout/fragment_cig_payment_scan_result_0", R.layout.fragment_cig_payment_scan_result);
      sKeys.put("layout/fragment_ctr_amount_input_0", R.layout.fragment_ctr_amount_input);
      sKeys.put("layout/fragment_ctr_container_0", R.layout.fragment_ctr_container);
      sKeys.put("layout/fragment_ctr_detail_confirm_0", R.layout.fragment_ctr_detail_confirm);
      sKeys.put("layout/fragment_ctr_finish_0", R.layout.fragment_ctr_finish);
      sKeys.put("layout/fragment_ctr_history_detail_0", R.layout.fragment_ctr_history_detail);
      sKeys.put("layout/fragment_ctr_history_list_0", R.layout.fragment_ctr_history_list);
      sKeys.put("layout/fragment_ctr_input_account_id_0", R.layout.fragment_ctr_input_account_id);
      sKeys.put("layout/fragment_ctr_input_branch_code_0", R.layout.fragment_ctr_input_branch_code);
      sKeys.put("layout/fragment_ctr_message_detail_0", R.layout.fragment_ctr_message_detail);
      sKeys.put("layout/fragment_ctr_message_list_0", R.layout.fragment_ctr_message_list);
      sKeys.put("layout/fragment_ctr_other_bank_branch_search_0", R.layout.fragment_ctr_other_bank_branch_search);
      sKeys.put("layout/fragment_ctr_other_bank_branch_search_result_0", R.layout.fragment_ctr_other_bank_branch_search_result);
      sKeys.put("layout/fragment_ctr_other_bank_branch_search_result_item_0", R.layout.fragment_ctr_other_bank_branch_search_result_item);
      // The key keeps the detial spelling, matching both the resource name and the tag literal in
      // the case for local id 40.
      sKeys.put("layout/fragment_ctr_other_bank_detial_confirm_0", R.layout.fragment_ctr_other_bank_detial_confirm);
      sKeys.put("layout/fragment_ctr_other_bank_input_info_0", R.layout.fragment_ctr_other_bank_input_info);
      sKeys.put("layout/fragment_ctr_other_bank_remit_finish_0", R.layout.fragment_ctr_other_bank_remit_finish);
      sKeys.put("layout/fragment_ctr_other_bank_search_result_select_0", R.layout.fragment_ctr_other_bank_search_result_select);
      sKeys.put("layout/fragment_ctr_other_bank_search_result_select_item_0", R.layout.fragment_ctr_other_bank_search_result_select_item);
      sKeys.put("layout/fragment_ctr_other_bank_select_0", R.layout.fragment_ctr_other_bank_select);
      sKeys.put("layout/fragment_ctr_other_bank_select_item_0", R.layout.fragment_ctr_other_bank_select_item);
      sKeys.put("layout/fragment_ctr_other_bank_transfer_0", R.layout.fragment_ctr_other_bank_transfer);
      sKeys.put("layout/fragment_ctr_other_bank_transfer_list_item_0", R.layout.fragment_ctr_other_bank_transfer_list_item);
      sKeys.put("layout/fragment_ctr_parent_0", R.layout.fragment_ctr_parent);
      sKeys.put("layout/fragment_ctr_remit_history_list_0", R.layout.fragment_ctr_remit_history_list);
      sKeys.put("layout/fragment_ctr_select_from_history_0", R.layout.fragment_ctr_select_from_history);
      sKeys.put("layout/fragment_ctr_select_from_regist_list_0", R.layout.fragment_ctr_select_from_regist_list);
      sKeys.put("layout/fragment_ctr_select_from_regist_list_item_0", R.layout.fragment_ctr_select_from_regist_list_item);
      sKeys.put("layout/fragment_ctr_service_introduce_0", R.layout.fragment_ctr_service_introduce);
      sKeys.put("layout/fragment_ctr_start_use_agreement_0", R.layout.fragment_ctr_start_use_agreement);
      sKeys.put("layout/fragment_ctr_start_use_finish_0", R.layout.fragment_ctr_start_use_finish);
      sKeys.put("layout/fragment_ctr_tel_mail_confirm_0", R.layout.fragment_ctr_tel_mail_confirm);
      sKeys.put("layout/fragment_ctr_tel_mail_remit_finish_0", R.layout.fragment_ctr_tel_mail_remit_finish);
      sKeys.put("layout/fragment_ctr_tel_mail_remit_input_0", R.layout.fragment_ctr_tel_mail_remit_input);
      sKeys.put("layout/fragment_ctr_to_yuucho_bank_0", R.layout.fragment_ctr_to_yuucho_bank);
      sKeys.put("layout/fragment_ctr_to_yuucho_bank_item_0", R.layout.fragment_ctr_to_yuucho_bank_item);
      sKeys.put("layout/fragment_ctr_top_0", R.layout.fragment_ctr_top);
      sKeys.put("layout/fragment_ctr_top_select_list_item_0", R.layout.fragment_ctr_top_select_list_item);
      sKeys.put("layout/fragment_ctr_use_begin_0", R.layout.fragment_ctr_use_begin);
      sKeys.put("layout/fragment_ctr_value_id_business_remit_confirm_0", R.layout.fragment_ctr_value_id_business_remit_confirm);
      sKeys.put("layout/fragment_ctr_value_id_business_remit_finish_0", R.layout.fragment_ctr_value_id_business_remit_finish);
      sKeys.put("layout/fragment_ctr_value_id_business_remit_input_0", R.layout.fragment_ctr_value_id_business_remit_input);
      sKeys.put("layout/fragment_ctr_value_id_business_search_result_0", R.layout.fragment_ctr_value_id_business_search_result);
      sKeys.put("layout/fragment_ctr_value_id_business_search_result_item_0", R.layout.fragment_ctr_value_id_business_search_result_item);
      sKeys.put("layout/fragment_ctr_value_id_business_select_0", R.layout.fragment_ctr_value_id_business_select);
      sKeys.put("layout/fragment_ctr_value_id_business_select_item_0", R.layout.fragment_ctr_value_id_business_select_item);
      sKeys.put("layout/fragment_detail_input_0", R.layout.fragment_detail_input);
      sKeys.put("layout/fragment_detail_other_bank_input_0", R.layout.fragment_detail_other_bank_input);
      sKeys.put("layout/fragment_fido_install_tips_0", R.layout.fragment_fido_install_tips);
      sKeys.put("layout/fragment_ksl_account_selection_0", R.layout.fragment_ksl_account_selection);
      sKeys.put("layout/fragment_ksl_account_selection_item_0", R.layout.fragment_ksl_account_selection_item);
      sKeys.put("layout/fragment_mpp_agency_no_input_0", R.layout.fragment_mpp_agency_no_input);
      sKeys.put("layout/fragment_mpp_page_transfer_account_input_nta_0", R.layout.fragment_mpp_page_transfer_account_input_nta);
      sKeys.put("layout/fragment_mpp_page_transfer_amount_input_nta_0", R.layout.fragment_mpp_page_transfer_amount_input_nta);
      sKeys.put("layout/fragment_mpp_page_transfer_input_govment_0", R.layout.fragment_mpp_page_transfer_input_govment);
      sKeys.put("layout/fragment_mpp_page_transfer_input_none_govment_0", R.layout.fragment_mpp_page_transfer_input_none_govment);
      sKeys.put("layout/fragment_mpp_page_transfer_reception_0", R.layout.fragment_mpp_page_transfer_reception);
      sKeys.put("layout/fragment_mpp_page_transfer_total_final_confirm_0", R.layout.fragment_mpp_page_transfer_total_final_confirm);
      sKeys.put("layout/fragment_mpp_transfer_reception_item_0", R.layout.fragment_mpp_transfer_reception_item);
      sKeys.put("layout/fragment_mpp_transfer_total_confirm_multi_0", R.layout.fragment_mpp_transfer_total_confirm_multi);
      sKeys.put("layout/fragment_mpp_transfer_total_confirm_multi_detail_item_0", R.layout.fragment_mpp_transfer_total_confirm_multi_detail_item);
      sKeys.put("layout/fragment_mpp_transfer_total_confirm_multi_item_0", R.layout.fragment_mpp_transfer_total_confirm_multi_item);
      sKeys.put("layout/fragment_mpp_transfer_total_confirm_single_0", R.layout.fragment_mpp_transfer_total_confirm_single);
      sKeys.put("layout/fragment_mpp_transfer_total_confirm_single_item_0", R.layout.fragment_mpp_transfer_total_confirm_single_item);
      sKeys.put("layout/fragment_mpp_transfer_total_final_confirm_item_0", R.layout.fragment_mpp_transfer_total_final_confirm_item);
      sKeys.put("layout/fragment_other_bank_transfer_0", R.layout.fragment_other_bank_transfer);
      sKeys.put("layout/fragment_other_bank_transfer_list_item_0", R.layout.fragment_other_bank_transfer_list_item);
      sKeys.put("layout/fragment_paperless_transfer_from_0", R.layout.fragment_paperless_transfer_from);
      sKeys.put("layout/fragment_paperless_transfer_from_change_0", R.layout.fragment_paperless_transfer_from_change);
      sKeys.put("layout/fragment_paperless_transfer_history_detail_0", R.layout.fragment_paperless_transfer_history_detail);
      sKeys.put("layout/fragment_paperless_transfer_history_list_0", R.layout.fragment_paperless_transfer_history_list);
      sKeys.put("layout/fragment_paperless_transfer_reception_0", R.layout.fragment_paperless_transfer_reception);
      sKeys.put("layout/fragment_paperless_transfer_to_0", R.layout.fragment_paperless_transfer_to);
      sKeys.put("layout/fragment_paperless_transfer_to_change_0", R.layout.fragment_paperless_transfer_to_change);
      sKeys.put("layout/fragment_public_money_payment_history_detail_0", R.layout.fragment_public_money_payment_history_detail);
      sKeys.put("layout/fragment_public_money_qr_importants_confirm_0", R.layout.fragment_public_money_qr_importants_confirm);
      sKeys.put("layout/fragment_public_money_qr_payment_confirm_0", R.layout.fragment_public_money_qr_payment_confirm);
      sKeys.put("layout/fragment_public_money_qr_payment_confirm_item_0", R.layout.fragment_public_money_qr_payment_confirm_item);
      sKeys.put("layout/fragment_public_money_qr_payment_finish_0", R.layout.fragment_public_money_qr_payment_finish);
      sKeys.put("layout/fragment_public_money_qr_payment_finish_item_0", R.layout.fragment_public_money_qr_payment_finish_item);
      sKeys.put("layout/fragment_public_money_qr_scan_0", R.layout.fragment_public_money_qr_scan);
      sKeys.put("layout/fragment_public_money_qr_use_guide_0", R.layout.fragment_public_money_qr_use_guide);
      sKeys.put("layout/fragment_remit_common_pay_history_detail_0", R.layout.fragment_remit_common_pay_history_detail);
      sKeys.put("layout/fragment_remit_detail_confirm_0", R.layout.fragment_remit_detail_confirm);
      sKeys.put("layout/fragment_remit_finish_0", R.layout.fragment_remit_finish);
      sKeys.put("layout/fragment_remit_history_detail_0", R.layout.fragment_remit_history_detail);
      sKeys.put("layout/fragment_remit_history_list_0", R.layout.fragment_remit_history_list);
      sKeys.put("layout/fragment_remit_history_list_item_0", R.layout.fragment_remit_history_list_item);
      sKeys.put("layout/fragment_remit_history_list_payment_history_0", R.layout.fragment_remit_history_list_payment_history);
      // The key uses paper_less with an underscore, like the resource name and the tag literal of
      // local id 115.
      sKeys.put("layout/fragment_remit_history_list_payment_history_item_paper_less_0", R.layout.fragment_remit_history_list_payment_history_item_paper_less);
      sKeys.put("layout/fragment_remit_history_list_payment_history_item_payee_0", R.layout.fragment_remit_history_list_payment_history_item_payee);
      sKeys.put("layout/fragment_remit_history_list_payment_history_item_public_0", R.layout.fragment_remit_history_list_payment_history_item_public);
      sKeys.put("layout/fragment_remit_history_list_payment_history_item_reading_0", R.layout.fragment_remit_history_list_payment_history_item_reading);
      sKeys.put("layout/fragment_remit_history_list_transfer_history_0", R.layout.fragment_remit_history_list_transfer_history);
      sKeys.put("layout/fragment_remit_image_pay_history_detail_0", R.layout.fragment_remit_image_pay_history_detail);
      sKeys.put("layout/fragment_remit_image_pay_history_detail_item_0", R.layout.fragment_remit_image_pay_history_detail_item);
      sKeys.put("layout/fragment_remit_input_account_0", R.layout.fragment_remit_input_account);
      sKeys.put("layout/fragment_remit_input_branch_code_0", R.layout.fragment_remit_input_branch_code);
      sKeys.put("layout/fragment_remit_method_select_list_item_0", R.layout.fragment_remit_method_select_list_item);
      sKeys.put("layout/fragment_remit_other_bank_history_list_item_0", R.layout.fragment_remit_other_bank_history_list_item);
      sKeys.put("layout/fragment_remit_payment_method_select_list_item_0", R.layout.fragment_remit_payment_method_select_list_item);
      sKeys.put("layout/fragment_remit_select_from_history_list_0", R.layout.fragment_remit_select_from_history_list);
      sKeys.put("layout/fragment_remit_select_from_history_list_item_0", R.layout.fragment_remit_select_from_history_list_item);
      sKeys.put("layout/fragment_remit_select_from_other_bank_history_list_item_0", R.layout.fragment_remit_select_from_other_bank_history_list_item);
      sKeys.put("layout/fragment_remit_select_from_regist_list_0", R.layout.fragment_remit_select_from_regist_list);
      sKeys.put("layout/fragment_remit_select_from_regist_list_item_0", R.layout.fragment_remit_select_from_regist_list_item);
      sKeys.put("layout/fragment_remit_send_parent_0", R.layout.fragment_remit_send_parent);
      sKeys.put("layout/fragment_remit_to_bank_0", R.layout.fragment_remit_to_bank);
      sKeys.put("layout/fragment_remit_to_bank_confirm_0", R.layout.fragment_remit_to_bank_confirm);
      sKeys.put("layout/fragment_remit_to_bank_item_0", R.layout.fragment_remit_to_bank_item);
      sKeys.put("layout/fragment_remit_to_bank_remit_finish_0", R.layout.fragment_remit_to_bank_remit_finish);
      sKeys.put("layout/fragment_remit_to_bank_select_0", R.layout.fragment_remit_to_bank_select);
      sKeys.put("layout/fragment_remit_to_bank_select_item_0", R.layout.fragment_remit_to_bank_select_item);
      sKeys.put("layout/fragment_remit_to_branch_search_0", R.layout.fragment_remit_to_branch_search);
      sKeys.put("layout/fragment_remit_to_branch_search_result_0", R.layout.fragment_remit_to_branch_search_result);
      sKeys.put("layout/fragment_remit_to_branch_search_result_item_0", R.layout.fragment_remit_to_branch_search_result_item);
      sKeys.put("layout/fragment_remit_to_designation_amount_0", R.layout.fragment_remit_to_designation_amount);
      sKeys.put("layout/fragment_remit_to_yuucho_bank_0", R.layout.fragment_remit_to_yuucho_bank);
      sKeys.put("layout/fragment_remit_top_0", R.layout.fragment_remit_top);
      sKeys.put("layout/fragment_remit_top_main_0", R.layout.fragment_remit_top_main);
      sKeys.put("layout/fragment_remit_various_payment_select_list_item_0", R.layout.fragment_remit_various_payment_select_list_item);
      sKeys.put("layout/fragment_remit_yuucho_bank_list_item_0", R.layout.fragment_remit_yuucho_bank_list_item);
      sKeys.put("layout/fragment_resident_declaration_1_0", R.layout.fragment_resident_declaration_1);
      sKeys.put("layout/fragment_resident_declaration_2_0", R.layout.fragment_resident_declaration_2);
      sKeys.put("layout/fragment_resident_declaration_3_0", R.layout.fragment_resident_declaration_3);
      sKeys.put("layout/fragment_resident_declaration_confirm_0", R.layout.fragment_resident_declaration_confirm);
      sKeys.put("layout/fragment_resident_declaration_error_0", R.layout.fragment_resident_declaration_error);
      sKeys.put("layout/fragment_tpi_payment_account_no_change_0", R.layout.fragment_tpi_payment_account_no_change);
      // The key ends in _0040_0, with the _0 suffix appended after the dt_0040 resource name, as
      // in every other key.
      sKeys.put("layout/fragment_tpi_payment_account_no_confirm_dt_0040_0", R.layout.fragment_tpi_payment_account_no_confirm_dt_0040);
      sKeys.put("layout/fragment_tpi_payment_account_no_confirm_general_dt_0", R.layout.fragment_tpi_payment_account_no_confirm_general_dt);
      sKeys.put("layout/fragment_tpi_payment_amount_change_0", R.layout.fragment_tpi_payment_amount_change);
      sKeys.put("layout/fragment_tpi_payment_amount_confirm_dt_0040_0", R.layout.fragment_tpi_payment_amount_confirm_dt_0040);
      sKeys.put("layout/fragment_tpi_payment_amount_confirm_general_0", R.layout.fragment_tpi_payment_amount_confirm_general);
      sKeys.put("layout/fragment_tpi_payment_amount_confirm_mt_0", R.layout.fragment_tpi_payment_amount_confirm_mt);
      sKeys.put("layout/fragment_tpi_payment_extra_data_confirm_dt_0040_0", R.layout.fragment_tpi_payment_extra_data_confirm_dt_0040);
      sKeys.put("layout/fragment_tpi_payment_reception_0", R.layout.fragment_tpi_payment_reception);
      sKeys.put("layout/fragment_tpi_payment_scan_confirm_0", R.layout.fragment_tpi_payment_scan_confirm);
      sKeys.put("layout/fragment_tpi_payment_total_confirm_0", R.layout.fragment_tpi_payment_total_confirm);
      sKeys.put("layout/fragment_uge_payment_confirm_0", R.layout.fragment_uge_payment_confirm);
      sKeys.put("layout/fragment_uge_payment_use_guide_0", R.layout.fragment_uge_payment_use_guide);
      sKeys.put("layout/item_check_area_0", R.layout.item_check_area);
      sKeys.put("layout/item_paperless_transfer_history_list_0", R.layout.item_paperless_transfer_history_list);
      sKeys.put("layout/item_public_money_payment_history_detail_0", R.layout.item_public_money_payment_history_detail);
      sKeys.put("layout/item_resident_declaration_1_0", R.layout.item_resident_declaration_1);
      sKeys.put("layout/item_resident_declaration_2_0", R.layout.item_resident_declaration_2);
      sKeys.put("layout/item_resident_declaration_3_0", R.layout.item_resident_declaration_3);
      // Last of the 172 entries, matching local id 172, the highest id used in the switches.
      sKeys.put("layout/item_resident_declaration_confirm_0", R.layout.item_resident_declaration_confirm);
    }
  }

  /**
   * The bindings here take their variables through typed setters, so no variable id has a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Callers get null for every localId, including 0, regardless of which module's id they pass.
    return null;
  }
}
