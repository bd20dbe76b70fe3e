/*
 * Draws a Compose login screen from one LoginUiParametersModel read out of LiveData, and turns
 * most user actions into calls on the lambdas passed to LoginScreen. Field text, error flags, icon
 * flags and whether the environment menu is open all come from the model. Apart from scroll,
 * focus, click sources and password visibility, the screen keeps no state of its own. So typing
 * only shows once the caller pushes an updated model back through the LiveData. LoginScreen stacks
 * private composables top to bottom and hands each the model or callbacks it needs, and three
 * previews render it on different devices.
 */
package com.landevo.feature.login

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landevo.R
import com.landevo.api.APIEndpoint
import com.landevo.design.base.WonoloTheme
import com.landevo.design.button.InlineTextLinkButton
import com.landevo.design.button.PrimaryButton
import com.landevo.design.textfield.PrimaryTextField
import com.landevo.feature.login.model.LoginUiParametersModel

/**
 * Built once as a top-level value: the medium heading style with white text, 18sp size and 24sp
 * line height, so the label reads on the coloured Facebook button.
 */
val FacebookButtonTextStyle = WonoloTheme.Typography.headingMedium.copy(
    color = WonoloTheme.Colors.white, fontSize = 18.sp, lineHeight = 24.sp
)

/**
 * Root composable; each parameter is a callback fired by one control, and none of them is invoked
 * during composition itself.
 */
@Composable
fun LoginScreen(
    loginUiStateLiveData: LiveData<LoginUiParametersModel>,
    goToForgotPassword: () -> Unit,
    goToSignUp: () -> Unit,
    facebookLogin: () -> Unit,
    performLogin: () -> Unit,
    trackClicksForEnvironmentSwitching: (String) -> Unit,
    restartAppAfterSuccessfulEnvironmentSwitch: (APIEndpoint) -> Unit,
    updateEmailValue: (String) -> Unit,
    updatePasswordValue: (String) -> Unit,
    dismissEnvironmentChangeMenu: () -> Unit,
    onBackPressed: () -> Unit,
    validateEmail: () -> Unit,
    inputEndpoint: () -> Unit
) {
    // Until the LiveData holds a value, observeAsState yields this default model, so the first
    // frame and the previews render with whatever defaults LoginUiParametersModel declares.
    val loginUiStateModel: LoginUiParametersModel by loginUiStateLiveData.observeAsState(
        LoginUiParametersModel()
    )

    // The with block lets the children below receive the model itself as this@with instead of
    // reading fields one by one.
    with(loginUiStateModel) {
        // Only start padding is applied here; children that need a right margin add their own end
        // padding, so the horizontal insets are split between this Column and each child.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .background(color = WonoloTheme.Colors.white)
                .padding(start = 24.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(16.dp))
            // Fixed 128x64dp box that reserves the top-left area; only the 32dp arrow inside it
            // responds to taps.
            Row(
                modifier = Modifier
                    .width(128.dp)
                    .height(64.dp)
            ) {
                // The arrow has no content description, and its click calls onBackPressed without
                // any check of the model.
                Image(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                    contentDescription = null,
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp)
                        .clickable { onBackPressed() },
                )
            }
            Title()
            Spacer(modifier = Modifier.height(32.dp))
            // The menu is declared here so that, when the model flags it visible, its popup is
            // positioned relative to this spot between the title and the email field.
            EnvironmentChangeMenu(
                this@with,
                restartAppAfterSuccessfulEnvironmentSwitch,
                dismissEnvironmentChangeMenu,
                inputEndpoint
            )
            EmailInput(this@with, updateEmailValue, validateEmail)
            Spacer(modifier = Modifier.height(32.dp))
            PasswordInput(this@with, updatePasswordValue)
            Spacer(modifier = Modifier.height(32.dp))
            ForgotPassword(goToForgotPassword)
            Spacer(modifier = Modifier.height(30.dp))
            LoginButton(performLogin)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp)
            ) {
                // Two invisible half-width tap zones fill this 84dp strip; each remembers its own
                // interaction source so the two are tracked separately.
                val interactionSource = remember { MutableInteractionSource() }
                // indication = null means no ripple is drawn, so the zone gives no visual feedback
                // when tapped.
                Spacer(modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // The left zone reports "1" and the right zone reports "2"; what a
                        // sequence of these does is decided by the caller, and the menu only opens
                        // through the model's flag.
                        trackClicksForEnvironmentSwitching("1")
                    })
                val interactionSource1 = remember { MutableInteractionSource() }
                Spacer(modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxHeight()
                    .clickable(interactionSource = interactionSource1, indication = null) {
                        trackClicksForEnvironmentSwitching("2")
                    })
            }
            FacebookButton(facebookLogin)
            Spacer(modifier = Modifier.height(18.dp))
            SignUpText(goToSignUp)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Screen heading, reusing the login button's string and forcing black text on the large heading
 * style.
 */
@Composable
private fun Title() {
    Text(
        text = stringResource(R.string.log_in_btn_title),
        style = WonoloTheme.Typography.headingLarge.copy(
            color = Color.Black
        )
    )
}

/**
 * Email field whose text, error state, trailing icon and error message all come from the model,
 * with edits passed straight to updateEmailValue.
 */
@Composable
private fun EmailInput(
    loginUiParametersModelModel: LoginUiParametersModel,
    updateEmailValue: (String) -> Unit,
    validateEmail: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(end = 24.dp)
            .fillMaxWidth()
    ) {
        // Remembered so the same requester survives recompositions and stays tied to the field's
        // modifier.
        val focusRequester = remember { FocusRequester() }
        with(loginUiParametersModelModel) {
            PrimaryTextField(
                value = emailValue,
                onValueChange = updateEmailValue,
                modifier = Modifier
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusEvent {
                        // Validation runs whenever a focus event reports the field unfocused, for
                        // example when the user moves on to the password field.
                        if (!it.isFocused) {
                            validateEmail()
                        }
                    },
                isError = isEmailErrorVisible,
                label = stringResource(id = R.string.email_address),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                trailingIcon = {
                    when {
                        // Order matters: the error case is tested first. With isEmailIconVisible
                        // true and isEmailErrorVisible true a warning shows; with only the icon
                        // flag true a check mark shows; with the icon flag false no icon appears
                        // whatever the error flag.
                        isEmailIconVisible && isEmailErrorVisible -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_warning),
                                contentDescription = null
                            )
                        }
                        isEmailIconVisible -> {
                            Icon(
                                painter = painterResource(id = R.drawable.check_mark),
                                contentDescription = null
                            )
                        }
                    }
                },
                placeholder = stringResource(id = R.string.email_address),
                errorMessage = emailErrorText
            )
        }

        // Keyed on Unit, so it runs once when EmailInput enters composition. Effects run after the
        // composition is applied, so the requester is attached to the field by then and the email
        // field takes focus when the screen opens.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Password field driven by the model, plus a local show/hide toggle that never reaches the model
 * or any callback.
 */
@Composable
private fun PasswordInput(loginUiParametersModel: LoginUiParametersModel, updatePasswordValue: (String) -> Unit) {
    // Held with remember only, so visibility goes back to hidden whenever this composable leaves
    // and re-enters composition.
    val passwordVisibility = remember { mutableStateOf(false) }

    with(loginUiParametersModel) {
        PrimaryTextField(
            value = passwordValue,
            onValueChange = updatePasswordValue,
            modifier = Modifier
                .padding(end = 24.dp)
                .fillMaxWidth(),
            isError = isPasswordErrorVisible,
            label = stringResource(id = R.string.signup_password),
            visualTransformation = if (passwordVisibility.value) {
                // Visible: the text is drawn as typed.
                VisualTransformation.None
            } else {
                // Hidden: each character is drawn masked.
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                val image =
                    if (passwordVisibility.value) {
                        // The icon follows the current state: an eye while the password is shown,
                        // a crossed-out eye while it is hidden; the spoken description names the
                        // action a tap will take.
                        R.drawable.ic_icon_eye
                    } else {
                        R.drawable.ic_icon_invisible
                    }

                val description =
                    if (passwordVisibility.value) "Hide Password" else "Show Password"

                Icon(painter = painterResource(id = image),
                    contentDescription = description,
                    modifier = Modifier.clickable {
                        // Flipping this state recomposes the field, swapping both the visual
                        // transformation and the icon in one step.
                        passwordVisibility.value = !passwordVisibility.value
                    })
            },
            placeholder = stringResource(id = R.string.signup_password),
            trailingIconColor = WonoloTheme.Colors.text01,
            errorMessage = passwordErrorText
        )
    }
}

@Composable
private fun ForgotPassword(goToForgotPasswordScreen: () -> Unit) {
    Column {
        // Zero content padding stops the button adding its own inset, so the link text lines up
        // with the 24dp start edge of the fields above.
        InlineTextLinkButton(
            text = stringResource(id = R.string.forgot_password),
            contentPadding = PaddingValues(0.dp),
            onClick = goToForgotPasswordScreen,
        )
    }
}

@Composable
private fun LoginButton(performLogin: () -> Unit) {
    // Start 12dp plus the screen Column's 24dp gives 36dp on the left, matching the 36dp end
    // padding, so the button sits centred with equal margins.
    PrimaryButton(
        onClick = performLogin,
        text = stringResource(id = R.string.log_in_btn_title),
        modifier = Modifier
            .padding(start = 12.dp, end = 36.dp)
            .fillMaxWidth()
    )
}

@Composable
private fun FacebookButton(facebookLogin: () -> Unit) {
    // The same id must be used in the annotated string and as the map key, or the logo is not
    // drawn.
    val inlineContentId = "imageId"
    // The text is the logo placeholder, a space, then the localised label, so the logo always sits
    // just before the words.
    val text = buildAnnotatedString {
        appendInlineContent(inlineContentId)
        append(" ")
        append(stringResource(id = R.string.continue_with_facebook_btn_title))
    }

    // The placeholder reserves a 38x38sp slot in the text line, centred vertically, and the lambda
    // draws the Facebook logo into it.
    val inlineContent =
        mapOf(inlineContentId to InlineTextContent(Placeholder(38.sp, 38.sp, PlaceholderVerticalAlign.Center)) { id ->
            when (id) {
                // The id is matched against the one key used above; any other id draws nothing.
                inlineContentId -> Image(
                    modifier = Modifier.size(44.dp),
                    painter = painterResource(id = R.drawable.ic_facebook_rounded),
                    contentDescription = "Logo"
                )
            }
        })

    // Padding comes first, so the 12dp/36dp margins lie outside the button. Clipping before the
    // background and the click gives the rounded 4dp corners to both the fill and the ripple.
    Row(
        modifier = Modifier
            .padding(start = 12.dp, end = 36.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(color = colorResource(id = R.color.facebook_bg))
            .clickable {
                facebookLogin()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fillMaxWidth on the Text makes the whole coloured row the text's width, with the inner
        // padding giving the button its height around the logo.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 6.dp, end = 16.dp, bottom = 8.dp),
            inlineContent = inlineContent,
            style = FacebookButtonTextStyle
        )
    }
}

/**
 * Centred prompt followed by a sign-up link; only the link is clickable.
 */
@Composable
private fun SignUpText(goToSignUp: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.dont_have_an_account),
            style = WonoloTheme.Typography.bodyRegular
        )
        InlineTextLinkButton(
            text = stringResource(id = R.string.sign_up_btn_title),
            onClick = goToSignUp,
        )
    }
}

/**
 * Developer menu listing fixed API environments; picking one passes its APIEndpoint to the caller,
 * which decides what happens next.
 */
@Composable
private fun EnvironmentChangeMenu(loginUiParametersModel: LoginUiParametersModel,
                                  restartAppAfterSuccessfulEnvironmentSwitch: (APIEndpoint) -> Unit,
                                  dismissEnvironmentChangeMenu: () -> Unit,
                                  inputEndpoint: () -> Unit) {

    // Open or closed is read from the model only; tapping outside calls
    // dismissEnvironmentChangeMenu, and the menu stays open until the caller clears the flag.
    DropdownMenu(expanded = loginUiParametersModel.isEnvironmentChangeMenuVisible,
        onDismissRequest = dismissEnvironmentChangeMenu) {
        DropdownMenuItem(onClick = {
            restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.PRODUCTION)
        }) {
            Text("PRODUCTION")
        }
        TabRowDefaults.Divider()

        DropdownMenuItem(onClick = {
            restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.DEV)
        }) {
            Text("DEV")
        }
        TabRowDefaults.Divider()

        DropdownMenuItem(onClick = {
            restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.QA)
        }) {
            Text("QA")
        }
        TabRowDefaults.Divider()

        DropdownMenuItem(onClick = {
            restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.SANDBOX)
        }) {
            Text("SANDBOX")
        }
        TabRowDefaults.Divider()

        // Each of the six fixed entries maps one label to one APIEndpoint constant; the labels are
        // literal text, not string resources.
        DropdownMenuItem(onClick = { restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.LOCAL) }) {
            Text("LOCAL")
        }

        TabRowDefaults.Divider()

        DropdownMenuItem(onClick = { restartAppAfterSuccessfulEnvironmentSwitch.invoke(APIEndpoint.PENTEST) }) {
            Text("PEN TEST")
        }

        TabRowDefaults.Divider()

        // The last entry passes no endpoint; it hands control to inputEndpoint to supply one.
        DropdownMenuItem(onClick = { inputEndpoint() }) {
            Text("ENTER MANUALLY")
        }
    }
}

/**
 * Renders the screen on a Pixel 5 profile. An empty MutableLiveData means the default model is
 * drawn, and each lambda only logs its callback name.
 */
@Composable
@Preview(showBackground = true, device = Devices.PIXEL_5)
fun PreviewLogin() {
    LoginScreen(MutableLiveData(),
        { Log.e("@@@", "goToForgotPassword") },
        { Log.e("@@@", "goToSignUp") },
        { Log.e("@@@", "facebookLogin") },
        { Log.e("@@@", "performLogin") },
        { Log.e("@@@", "trackClicksForEnvironmentSwitching") },
        { Log.e("@@@", "restartAppAfterSuccessfulEnvironmentSwitch") },
        { Log.e("@@@", "updateEmailValue") },
        { Log.e("@@@", "updatePasswordValue") },
        { Log.e("@@@", "dismissEnvironmentChangeMenu") },
        { Log.e("@@@", "onBackPressed") },
        { Log.e("@@@", "validateEmail") },
        { Log.e("@@@", "inputEndpoint") })
}

/**
 * Same preview on a Pixel 2 profile, to check the scrolling layout on a shorter screen.
 */
@Composable
@Preview(showBackground = true, device = Devices.PIXEL_2)
fun PreviewLoginSmallScreen() {
    LoginScreen(MutableLiveData(),
        { Log.e("@@@", "goToForgotPassword") },
        { Log.e("@@@", "goToSignUp") },
        { Log.e("@@@", "facebookLogin") },
        { Log.e("@@@", "performLogin") },
        { Log.e("@@@", "trackClicksForEnvironmentSwitching") },
        { Log.e("@@@", "restartAppAfterSuccessfulEnvironmentSwitch") },
        { Log.e("@@@", "updateEmailValue") },
        { Log.e("@@@", "updatePasswordValue") },
        { Log.e("@@@", "dismissEnvironmentChangeMenu") },
        { Log.e("@@@", "onBackPressed") },
        { Log.e("@@@", "validateEmail") },
        { Log.e("@@@", "inputEndpoint") })
}

/**
 * Same preview on a Nexus 5 profile; all three previews pass identical callbacks and differ only
 * in device.
 */
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_5)
fun PreviewLoginSmallScreenNexus5() {
    LoginScreen(MutableLiveData(),
        { Log.e("@@@", "goToForgotPassword") },
        { Log.e("@@@", "goToSignUp") },
        { Log.e("@@@", "facebookLogin") },
        { Log.e("@@@", "performLogin") },
        { Log.e("@@@", "trackClicksForEnvironmentSwitching") },
        { Log.e("@@@", "restartAppAfterSuccessfulEnvironmentSwitch") },
        { Log.e("@@@", "updateEmailValue") },
        { Log.e("@@@", "updatePasswordValue") },
        { Log.e("@@@", "dismissEnvironmentChangeMenu") },
        { Log.e("@@@", "onBackPressed") },
        { Log.e("@@@", "validateEmail") },
        { Log.e("@@@", "inputEndpoint") })
}
