function X = SNV(X)
%SNV Standard Normal Variate: each row of X (a spectrum) is centred on its
%   mean and divided by its standard deviation. Text input is read as a
%   matrix; with no output asked for, as a standalone program, X is shown.
if ischar(X)
    X = str2num(X); %#ok<ST2NM>
end
X = bsxfun(@rdivide, bsxfun(@minus, X, mean(X, 2)), std(X, 0, 2));
if nargout == 0
    disp(X)
end
