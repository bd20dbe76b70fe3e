/*
 * Themed Material text fields that draw a full-width filled field and, only while isError is true,
 * an error caption beneath it. Two overloads share the same look: one takes a TextFieldValue,
 * which carries selection along with the text, and one takes a plain String and also lets the
 * caller set the trailing icon color. Both use the shared text styles at the end of the file and
 * the WonoloTheme colors. The caller owns the text state and must pass each onValueChange result
 * back in as value, or typed input will not show.
 */
package com.landevo.design.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landevo.design.base.WonoloTheme

/**
 * errorMessage has no default, so every call must pass it, even when isError is false and the text
 * is never shown.
 */
@Composable
fun PrimaryTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: String = "",
    errorMessage: String
) {
    // The caller's modifier goes to the TextField, not this Column, so padding or sizing from the
    // caller leaves the caption outside it.
    Column {
        // label and placeholder are always given as slots, so with the default empty strings they
        // still compose Text elements with no visible text.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            textStyle = TextFieldStyle,
            label = {
                Text(text = label, style = TextFieldLabel)
            },
            placeholder = {
                Text(text = placeholder, style = TextFieldStyle)
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = WonoloTheme.Colors.white,
                cursorColor = WonoloTheme.Colors.brand03,
                focusedIndicatorColor = WonoloTheme.Colors.brand03,
                focusedLabelColor = WonoloTheme.Colors.brand03,
            ),
        )
        // The caption is composed only while isError is true, so switching the flag adds or
        // removes a line and changes the Column's height.
        if (isError) {
            ErrorTextCaption(errorMessage)
        }
    }
}

/**
 * Unlike the TextFieldValue overload, this one sets the trailing icon color, defaulting to the
 * brand color, and gives the label an explicit zero padding.
 */
@Composable
fun PrimaryTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    label: String = "",
    trailingIconColor: Color = WonoloTheme.Colors.brand03,
    errorMessage: String
) {
    Column {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            textStyle = TextFieldStyle,
            label = {
                Text(text = label, modifier = Modifier.padding(0.dp), style = TextFieldLabel)
            },
            placeholder = {
                Text(text = placeholder, style = TextFieldStyle)
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = WonoloTheme.Colors.white,
                cursorColor = WonoloTheme.Colors.brand03,
                focusedIndicatorColor = WonoloTheme.Colors.brand03,
                trailingIconColor = trailingIconColor,
                focusedLabelColor = WonoloTheme.Colors.brand03,
            ),
        )
        if (isError) {
            ErrorTextCaption(errorMessage)
        }
    }
}

/**
 * Public, so other screens can show the same error caption without a field.
 */
@Composable
fun ErrorTextCaption(errorCaption: String) {
    Text(text = errorCaption, style = inputError)
}

/**
 * Shared by the typed text and the placeholder, so a hint matches the input in size and color.
 */
val TextFieldStyle = TextStyle(
    color = WonoloTheme.Colors.text01,
    fontSize = 21.sp,
    fontFamily = WonoloTheme.Typography.regularFontFamily,
    lineHeight = 28.sp
)

val TextFieldLabel = TextStyle(
    fontSize = 16.sp,
    fontFamily = WonoloTheme.Typography.regularFontFamily
)

/**
 * Copies the theme caption and keeps its font and size, changing only the color and the line
 * height.
 */
val inputError = WonoloTheme.Typography.caption.copy(
    color = WonoloTheme.Colors.orangeyRed,
    lineHeight = 18.sp,
)
