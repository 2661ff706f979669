/*
 * Binds a four-step progress layout by looking up each required child view in a fixed order and
 * failing on the first one missing; it also supplies empty back-press, completion and injection
 * callbacks. It walks Kotlin descriptor override chains, both as DFS neighbours and in a recursive
 * special-name test. Its main job is turning a finished Retrofit call into an ApiResponse. A 200
 * with a body becomes data, and a processing number read from that body is copied into the shared
 * AccountInfoCache session. Any other outcome, or a call that threw, becomes an ErrorDetailInfo
 * passed through ErrorMessageResolver and stored as the error.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collection;
import java.util.Iterator;

import app.api.request2.ApiResponse;
import app.api.request2.ResponseData;
import app.analytics.CrashLogger;
import app.bank.api.PostAtmTransactionAcceptAPI;
import app.bank.info.AccountInfoCache;
import app.dialog2.Callback;
import app.dialog2.ErrorCategory;
import app.dialog2.ErrorDetailInfo;
import app.dialog2.ErrorMessageResolver;
import handler.BackPressCallback;
import app.ui.dialog.NumberBadgeBinding;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAtmMaximumAmountResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokeDetailResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokePostalCodeQueryResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsRatesResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberCompaniesResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameLockResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersBranchesResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameLockResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryPaymentTransactionsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNLimitedAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentInquiryResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangeAddressResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangePhoneNumberResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsChangeHandlingResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsContentsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsDepositsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsHandlingResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPayBackResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPrincipalInterestResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsTradingsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponse;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlinx.coroutines.internal.Symbol;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import androidx.viewbinding.ViewBindings;

/**
 * The class declares no instance fields, so every instance, including each one returned by the
 * bind methods, behaves the same as INSTANCE.
 */
public class StepProgressBinding implements BackPressCallback, dagger.android.AndroidInjector<androidx.fragment.app.Fragment>, DFS.Neighbors<CallableMemberDescriptor>, Callback {

    /**
     * Completion has no effect here; nothing in this class reacts to it.
     */
    @Override
    public void onComplete() {
    }

    /**
     * Has no effect when called; no state changes on a back press.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Checks the step layout's required children one after another and returns a new binding only
     * when every one of them is present; the first null lookup ends the chain and falls through to
     * the throw below.
     */
    public static StepProgressBinding bindSteps(View view) {
        // id always holds the resource id currently being looked up, so when a lookup fails the
        // throw at the end names exactly that view and no later one.
        int id = R.id.icon_1;
        LinearLayout q_icon_1 = ViewBindings.findChildViewById(view, R.id.icon_1);
        if (q_icon_1 != null) {
            id = R.id.icon_1_b;
            ImageView q_icon_1_b = ViewBindings.findChildViewById(view, R.id.icon_1_b);
            if (q_icon_1_b != null) {
                id = R.id.icon_2;
                LinearLayout q_icon_2 = ViewBindings.findChildViewById(view, R.id.icon_2);
                if (q_icon_2 != null) {
                    id = R.id.icon_2_b;
                    ImageView q_icon_2_b = ViewBindings.findChildViewById(view, R.id.icon_2_b);
                    if (q_icon_2_b != null) {
                        id = R.id.icon_3;
                        LinearLayout q_icon_3 = ViewBindings.findChildViewById(view, R.id.icon_3);
                        if (q_icon_3 != null) {
                            id = R.id.icon_3_b;
                            ImageView q_icon_3_b = ViewBindings.findChildViewById(view, R.id.icon_3_b);
                            if (q_icon_3_b != null) {
                                id = R.id.icon_4;
                                LinearLayout q_icon_4 = ViewBindings.findChildViewById(view, R.id.icon_4);
                                if (q_icon_4 != null) {
                                    id = R.id.layout_icon_1;
                                    View q_layout_icon_1 = ViewBindings.findChildViewById(view, R.id.layout_icon_1);
                                    if (q_layout_icon_1 != null) {
                                        // The four badge layouts are bound in order: layout_icon_1
                                        // through NumberBadgeBinding.bindGreen, 2 and 3 through
                                        // bindOvals, 4 through NumberBadgeBinding.bindGray.
                                        // bindOvals throws its own exception for a missing image
                                        // inside a badge, so the outer id is not the one reported
                                        // in that case.
                                        NumberBadgeBinding.bindGreen(q_layout_icon_1);
                                        id = R.id.layout_icon_2;
                                        View q_layout_icon_2 = ViewBindings.findChildViewById(view, R.id.layout_icon_2);
                                        if (q_layout_icon_2 != null) {
                                            StepProgressBinding.bindOvals(q_layout_icon_2);
                                            id = R.id.layout_icon_3;
                                            View q_layout_icon_3 = ViewBindings.findChildViewById(view, R.id.layout_icon_3);
                                            if (q_layout_icon_3 != null) {
                                                StepProgressBinding layoutBind3 = StepProgressBinding.bindOvals(q_layout_icon_3);
                                                id = R.id.layout_icon_4;
                                                View q_layout_icon_4 = ViewBindings.findChildViewById(view, R.id.layout_icon_4);
                                                if (q_layout_icon_4 != null) {
                                                    NumberBadgeBinding.bindGray(q_layout_icon_4);
                                                    id = R.id.progress_1;
                                                    // Progress bars and progress lines are checked for
                                                    // ids 1 to 3 only, while icons and texts run 1 to 4;
                                                    // a missing third bar or line fails the bind just as
                                                    // a missing icon does.
                                                    ProgressBar q_progress_1 = ViewBindings.findChildViewById(view, R.id.progress_1);
                                                    if (q_progress_1 != null) {
                                                        id = R.id.progress_2;
                                                        ProgressBar q_progress_2 = ViewBindings.findChildViewById(view, R.id.progress_2);
                                                        if (q_progress_2 != null) {
                                                            id = R.id.progress_3;
                                                            ProgressBar q_progress_3 = ViewBindings.findChildViewById(view, R.id.progress_3);
                                                            if (q_progress_3 != null) {
                                                                id = R.id.progress_line_1;
                                                                LinearLayout q_progress_line_1 = ViewBindings.findChildViewById(view, R.id.progress_line_1);
                                                                if (q_progress_line_1 != null) {
                                                                    id = R.id.progress_line_2;
                                                                    LinearLayout q_progress_line_2 = ViewBindings.findChildViewById(view, R.id.progress_line_2);
                                                                    if (q_progress_line_2 != null) {
                                                                        id = R.id.progress_line_3;
                                                                        LinearLayout q_progress_line_3 = ViewBindings.findChildViewById(view, R.id.progress_line_3);
                                                                        if (q_progress_line_3 != null) {
                                                                            id = R.id.text_1;
                                                                            TextView q_text_1 = ViewBindings.findChildViewById(view, R.id.text_1);
                                                                            if (q_text_1 != null) {
                                                                                id = R.id.text_2;
                                                                                TextView q_text_2 = ViewBindings.findChildViewById(view, R.id.text_2);
                                                                                if (q_text_2 != null) {
                                                                                    id = R.id.text_3;
                                                                                    TextView q_text_3 = ViewBindings.findChildViewById(view, R.id.text_3);
                                                                                    if (q_text_3 != null) {
                                                                                        id = R.id.text_4;
                                                                                        TextView q_text_4 = ViewBindings.findChildViewById(view, R.id.text_4);
                                                                                        if (q_text_4 != null) {
                                                                                            // The root passed in must itself be a LinearLayout;
                                                                                            // any other root type makes this cast throw
                                                                                            // ClassCastException instead of returning a binding.
                                                                                            LinearLayout leftLinearLayout = (LinearLayout) view;

                                                                                            return new StepProgressBinding();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. Example: if every view up to icon_3_b exists
        // but icon_4 does not, id is R.id.icon_4 and the message ends with its full resource name
        // in package:id/icon_4 form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Checks the four images a step badge needs inside the given view; bindSteps calls it for
     * layout_icon_2 and layout_icon_3, and, like bindSteps, it returns a new binding only if all
     * four are found.
     */
    public static StepProgressBinding bindOvals(View view) {
        int id = R.id.number_gray;
        ImageView q_number_gray = ViewBindings.findChildViewById(view, R.id.number_gray);
        if (q_number_gray != null) {
            id = R.id.number_green;
            ImageView q_number_green = ViewBindings.findChildViewById(view, R.id.number_green);
            if (q_number_green != null) {
                id = R.id.oval_gray;
                ImageView q_oval_gray = ViewBindings.findChildViewById(view, R.id.oval_gray);
                if (q_oval_gray != null) {
                    id = R.id.oval_green;
                    ImageView q_oval_green = ViewBindings.findChildViewById(view, R.id.oval_green);
                    if (q_oval_green != null) {
                        // The badge root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

                        return new StepProgressBinding();
                    }
                }
            }
        }

        // Example: a badge holding both number images and oval_gray but no oval_green fails here
        // with id R.id.oval_green, reported by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * True only when the name is in specialNames and either the fully qualified name is listed
     * with i() empty, or ObservableField.A holds and some overridden descriptor satisfies this same test. The
     * name check runs first, so a descriptor outside specialNames never recurses.
     */
    public static boolean hasSpecialName(CallableMemberDescriptor callableMemberDescriptor) {
        // A null descriptor fails here with the parameter name in the exception, before any name
        // test runs.
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // The cheap short-name test comes first, so most descriptors return false here without a
        // qualified-name lookup or any recursion.
        if (!BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A direct match needs both the qualified name in SPECIAL_FQ_NAMES and an empty
        // value-parameter list, so a same-named member that takes arguments falls through to the
        // built-in check instead.
        if (CollectionsKt.contains(BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES(), DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) && callableMemberDescriptor.getValueParameters().isEmpty()) {
            return true;
        }
        // Only built-in members are searched through what they override; a member that is not
        // built in and missed the direct match is false.
        if (KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            Collection collection = callableMemberDescriptor.getOverriddenDescriptors();
            Intrinsics.checkNotNullExpressionValue(collection, "overriddenDescriptors");
            Iterable iterable = collection;
            // A built-in member that overrides nothing has no chain to inherit from, so it is
            // false.
            if (((Collection) iterable).isEmpty()) {
                return false;
            }
            Iterator iterator = iterable.iterator();
            CallableMemberDescriptor it;
            // Stops at the first overridden descriptor that passes this whole test recursively.
            // Example: a built-in member whose own qualified name is unlisted but which overrides
            // one listed, parameterless member with a special short name returns true on that
            // match.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                it = (CallableMemberDescriptor) iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
            } while (!hasSpecialName(it));

            return true;
        }
        return false;
    }
    @Override
    public void inject(androidx.fragment.app.Fragment p) {
        // The attention message screen's injector: that fragment has no members to inject.
        androidx.fragment.app.Fragment fragment = p;
    }
    /**
     * Gives DFS the edges of the override graph: each descriptor leads to the members overridden
     * by its original, so a walk from a member climbs through the declarations it overrides.
     */
    @Override
    public Iterable getNeighbors(CallableMemberDescriptor p) {
        // p must be a CallableMemberDescriptor, or the cast throws ClassCastException before anything is returned.
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) p;
        return (Iterable) descriptor.getOriginal().getOverriddenDescriptors();
    }
    /**
     * A single shared marker value; being static and final, every use refers to this one instance
     * and can be compared by identity.
     */
    public static final Symbol noOwner = new Symbol("NO_OWNER");
    /**
     * Shared instance usable wherever one of the implemented interfaces is needed, since the class
     * holds no per-instance state.
     */
    public static final StepProgressBinding INSTANCE = new StepProgressBinding();

    /**
     * key is the caller's API class simple name; it both picks out the ATM accept call and becomes
     * apiName in error details. Sets data on success and error otherwise; an exception, checked or
     * not, leaves through rethrow unchanged and may leave both untouched.
     */
    public static void handleApiResponse(String key, ApiResponse apiResponse, retrofit2.Response<?> postCompletedApi) {
        try {
            // A null apiResponse or response fails here, inside the try, and leaves through the
            // same rethrow path as any other error.
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            Intrinsics.checkNotNullParameter(postCompletedApi, "response");
            // Status code and request come from the raw OkHttp response, so the URL in error
            // details is that of the request which produced this response.
            okhttp3.Response resultsObject = postCompletedApi.raw();
            int responseCode = resultsObject.code();
            okhttp3.Request request = resultsObject.request();
            // Starts empty and stays empty when the body is not one of the types listed below; the
            // session number is then left as it was.
            String accountNumber = "";

            // Only exactly 200 counts as success; any other code, 201 and 204 included, takes the
            // error branch at the end.
            if (responseCode == 200) {
                Object body = postCompletedApi.body();
                if (body != null) {
                    // The ATM accept call gets a fresh empty ResponseData instead of its body, so
                    // that body is never cast and no processing number is stored for it.
                    if (Intrinsics.areEqual(key, PostAtmTransactionAcceptAPI.class.getSimpleName())) {
                        apiResponse.data = new ResponseData();
                    } else {
                        // Every other 200 body must be a ResponseData; anything else throws
                        // ClassCastException, which is rethrown after apiResponse.data is left
                        // unchanged.
                        ResponseData responseData = (ResponseData) body;
                        apiResponse.data = responseData;
                        // Takes the processing number from the one matching response type; the
                        // first matching branch wins, which matters only if one listed type
                        // extends another.
                        if (responseData instanceof GetInternalTransfersAtmSendAccountsResponse) {
                            accountNumber = ((GetInternalTransfersAtmSendAccountsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetInternalTransfersHistoryResponse) {
                            accountNumber = ((GetInternalTransfersHistoryResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetInternalTransfersIbSendAccountsResponse) {
                            accountNumber = ((GetInternalTransfersIbSendAccountsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetShotodokePostalCodeQueryResponse) {
                            accountNumber = ((GetShotodokePostalCodeQueryResponse) responseData).getBankProcessNumber();
                        } else if (responseData instanceof GetShotodokeDetailResponse) {
                            accountNumber = ((GetShotodokeDetailResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostFidoStartInternalTransfersResponse) {
                            accountNumber = ((PostFidoStartInternalTransfersResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostFidoStartNoTransactionResponse) {
                            accountNumber = ((PostFidoStartNoTransactionResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostInternalTransfersResponse) {
                            accountNumber = ((PostInternalTransfersResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostInternalTransfersSendAccountsNameResponse) {
                            accountNumber = ((PostInternalTransfersSendAccountsNameResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostShotodokeChangeAddressResponse) {
                            accountNumber = ((PostShotodokeChangeAddressResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostShotodokeChangePhoneNumberResponse) {
                            accountNumber = ((PostShotodokeChangePhoneNumberResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostTransactionsResponse) {
                            // This type gives its account number, not a processing number, yet the
                            // value goes to the same session field as every other branch.
                            accountNumber = ((PostTransactionsResponse) responseData).getAccountNumber();
                        } else if (responseData instanceof PostAccountsLoanTransactionsResponse) {
                            accountNumber = ((PostAccountsLoanTransactionsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostInternalTransfersSendAccountsNameLockResponse) {
                            accountNumber = ((PostInternalTransfersSendAccountsNameLockResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetTermDepositsRatesResponse) {
                            accountNumber = ((GetTermDepositsRatesResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostTermDepositsTradingsResponse) {
                            accountNumber = ((PostTermDepositsTradingsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostTermDepositsContentsResponse) {
                            accountNumber = ((PostTermDepositsContentsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostTermDepositsHandlingResponse) {
                            accountNumber = ((PostTermDepositsHandlingResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostTermDepositsPrincipalInterestResponse) {
                            accountNumber = ((PostTermDepositsPrincipalInterestResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostExternalTransfersAccountNameResponse) {
                            accountNumber = ((PostExternalTransfersAccountNameResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostExternalTransfersAccountNameLockResponse) {
                            accountNumber = ((PostExternalTransfersAccountNameLockResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostExternalTransfersResponse) {
                            accountNumber = ((PostExternalTransfersResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostExternalTransfersInstitutionsResponse) {
                            accountNumber = ((PostExternalTransfersInstitutionsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostExternalTransfersBranchesResponse) {
                            accountNumber = ((PostExternalTransfersBranchesResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetAtmMaximumAmountResponse) {
                            accountNumber = ((GetAtmMaximumAmountResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostOrdinaryInPaymentSubmitPaymentResponse) {
                            accountNumber = ((PostOrdinaryInPaymentSubmitPaymentResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostMPNInquiryCompanyAuthenticationResponse) {
                            accountNumber = ((PostMPNInquiryCompanyAuthenticationResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetMPNInquiryPaymentResponse) {
                            accountNumber = ((GetMPNInquiryPaymentResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostMPNSubmitPaymentResponse) {
                            accountNumber = ((PostMPNSubmitPaymentResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostMPNInquiryPaymentTransactionsResponse) {
                            accountNumber = ((PostMPNInquiryPaymentTransactionsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostMPNLimitedAccountsResponse) {
                            accountNumber = ((PostMPNLimitedAccountsResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostPublicMoneyQRPaymentSubmitResponse) {
                            accountNumber = ((PostPublicMoneyQRPaymentSubmitResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostPublicMoneyQRPaymentInquiryResponse) {
                            accountNumber = ((PostPublicMoneyQRPaymentInquiryResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostOrdinaryInPaymentInquiryPaymentResponse) {
                            accountNumber = ((PostOrdinaryInPaymentInquiryPaymentResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostCTRRemittanceSendAccountsNameResponse) {
                            accountNumber = ((PostCTRRemittanceSendAccountsNameResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostCTRRemittanceSendAccountsNameLockResponse) {
                            accountNumber = ((PostCTRRemittanceSendAccountsNameLockResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostCTRRemittanceResponse) {
                            accountNumber = ((PostCTRRemittanceResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostCTRRemittanceMemberCompaniesResponse) {
                            accountNumber = ((PostCTRRemittanceMemberCompaniesResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof PostCTRRemittanceMemberBanksResponse) {
                            accountNumber = ((PostCTRRemittanceMemberBanksResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetCTRRemittanceInquireRemitteesResponse) {
                            accountNumber = ((GetCTRRemittanceInquireRemitteesResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetCTRRemittanceHistoryResponse) {
                            accountNumber = ((GetCTRRemittanceHistoryResponse) responseData).getBankProcessingNumber();
                        } else if (responseData instanceof GetAccountsLoanDetailResponse) {
                            accountNumber = ((GetAccountsLoanDetailResponse) responseData).getBankProcessingNumber();
                        }

                        // A blank value, such as "" for unlisted types or a whitespace-only number
                        // from a body, leaves the previously stored session number in place.
                        if (!StringsKt.isBlank(accountNumber)) {
                            AccountInfoCache.INSTANCE.getSession().setMProcessingNumber(accountNumber);
                        }

                        // Read back from apiResponse, which was assigned just above, so this null
                        // check passes for any body that reached this point.
                        ResponseData data = apiResponse.data;
                        Intrinsics.checkNotNull(data);
                        String accountId = "";
                        // Only these three term deposit types set the processing number shown on
                        // their finish screen. Every other type leaves it "", and the shown number
                        // stays as it was.
                        if (data instanceof PostTermDepositsDepositsResponse) {
                            accountId = ((PostTermDepositsDepositsResponse) data).getBankProcessingNumber();
                        } else if (data instanceof PostTermDepositsChangeHandlingResponse) {
                            accountId = ((PostTermDepositsChangeHandlingResponse) data).getBankProcessingNumber();
                        } else if (data instanceof PostTermDepositsPayBackResponse) {
                            accountId = ((PostTermDepositsPayBackResponse) data).getBankProcessingNumber();
                        }

                        // Unlike the blank test above, this tests length only, so a
                        // whitespace-only number is still stored. The first chain names none of
                        // these three classes, so they set a session number only through this
                        // check.
                        if (accountId.length() > 0) {
                            AccountInfoCache.INSTANCE.getSession().setMDisplayProcessingNumber(accountId);
                        }
                    }
                } else {
                    // A 200 with no body still counts as an error: statusCode "200", the request
                    // URL, the caller's key, and "-" as error code because there is no body to
                    // read one from.
                    ErrorDetailInfo errorDetailInfo = new ErrorDetailInfo(0);
                    String responseCodeText = String.valueOf(responseCode);
                    Intrinsics.checkNotNullParameter(responseCodeText, "<set-?>");
                    errorDetailInfo.statusCode = responseCodeText;
                    // HttpUrl's text form is the full URL, query string included.
                    String from = request.url().toString();
                    Intrinsics.checkNotNullExpressionValue(from, "toString(...)");
                    errorDetailInfo.url = from;
                    errorDetailInfo.apiName = key;
                    errorDetailInfo.errorCode = "-";
                    // Called only once statusCode, url, apiName and errorCode are all set, the
                    // same order as in the other error branch.
                    ErrorMessageResolver.applyErrorDetail(errorDetailInfo);
                    apiResponse.error = errorDetailInfo;
                }
            } else {
                // Any non-200 code is turned into text for the detail, for example a 404 gives
                // statusCode "404".
                ErrorDetailInfo errorDetailInfo2 = new ErrorDetailInfo(0);
                String responseCodeText2 = String.valueOf(responseCode);
                Intrinsics.checkNotNullParameter(responseCodeText2, "<set-?>");
                errorDetailInfo2.statusCode = responseCodeText2;
                String from2 = request.url().toString();
                Intrinsics.checkNotNullExpressionValue(from2, "toString(...)");
                errorDetailInfo2.url = from2;
                errorDetailInfo2.apiName = key;
                // With no error body the code falls back to "-", matching the empty-200 case.
                okhttp3.ResponseBody errorBody = postCompletedApi.errorBody();
                if (errorBody != null) {
                    // string() reads the whole body and closes it, so it can be consumed only
                    // once. A body that is not a JSON object makes the constructor throw
                    // JSONException, which is rethrown and leaves apiResponse without an error.
                    JSONObject jsonObject = new JSONObject(errorBody.string());
                    getStringOrEmpty(jsonObject, "error");
                    getStringOrEmpty(jsonObject, "error_description");
                    getStringOrEmpty(jsonObject, "type");
                    getStringOrEmpty(jsonObject, "title");
                    getStringOrEmpty(jsonObject, "detail");
                    // error_code is the value stored; a missing key gives "" rather than "-",
                    // after the JSONException is logged. Example: a body {"error_code":"E100"}
                    // gives errorCode "E100".
                    String errorCode = getStringOrEmpty(jsonObject, "error_code");
                    getStringOrEmpty(jsonObject, "message_id");
                    errorDetailInfo2.errorCode = errorCode;
                } else {
                    errorDetailInfo2.errorCode = "-";
                }
                ErrorMessageResolver.applyErrorDetail(errorDetailInfo2);
                apiResponse.error = errorDetailInfo2;
            }
        } catch (Throwable th) {
            // rethrow never returns; writing throw lets the compiler treat this path as ending,
            // and the caught throwable escapes as itself, not wrapped in another exception.
            throw rethrow(th);
        }
    }
    /**
     * Handles a call that threw instead of completing: there is no HTTP status or URL, so both are
     * "-", and the error code is ErrorCategory.UNEXPECTED's. Only error is set; data keeps
     * whatever it held before.
     */
    public static void handleApiFailure(String key, ApiResponse apiResponse, Throwable failureException) {
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        // The exception is logged before the detail is built, so it is recorded even if a later
        // step throws.
        CrashLogger.recordException(failureException);
        ErrorDetailInfo detailInfo = new ErrorDetailInfo(0);
        detailInfo.url = "-";
        detailInfo.statusCode = "-";
        detailInfo.apiName = key;
        detailInfo.errorCode = ErrorCategory.UNEXPECTED.code();
        failureException.getLocalizedMessage();
        ErrorMessageResolver.applyErrorDetail(detailInfo);
        apiResponse.error = detailInfo;
    }
    /** handleApiResponse, under the name some API classes call it by. */
    public static void handleResponse(String key, ApiResponse apiResponse, retrofit2.Response<?> response) {
        handleApiResponse(key, apiResponse, response);
    }

    /** handleApiFailure, under the name some API classes call it by. */
    public static void handleError(String key, ApiResponse apiResponse, Throwable failureException) {
        handleApiFailure(key, apiResponse, failureException);
    }

    /**
     * Returns the string stored under key, or "" when JSONObject.getString throws for it, for
     * example a missing key. Each miss is also logged through CrashLogger, so a body that lacks
     * one of the looked-up fields still produces a logged exception.
     */
    public static String getStringOrEmpty(JSONObject json, String key) {
        String value;
        try {
            value = json.getString(key);
            Intrinsics.checkNotNull(value);
        } catch (JSONException exception) {
            CrashLogger.recordException(exception);
            value = "";
        }
        return value;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so nothing is checked at runtime and thrown
        // leaves exactly as it came in; the RuntimeException return type only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
